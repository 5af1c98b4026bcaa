package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/* Stands in for compose-foundation's padding modifier functions as the Java code calls them, giving back its Modifier type. */
object ModifierKt {
    /** A real modifier as the Java code's Modifier (unchanged when it already is one). */
    @JvmStatic
    fun wrap(modifier: Modifier): unnamed.Modifier = modifier as? unnamed.Modifier ?: ModifierWrap(modifier)

    /** padding(start, top, end, bottom) with the bottom not passed; a bit set in [defaults] leaves that side at 0. */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, defaults: Int): unnamed.Modifier =
        wrap(modifier.padding(
            start = if (defaults and 1 != 0) 0.dp else start.dp,
            top = if (defaults and 2 != 0) 0.dp else top.dp,
            end = if (defaults and 4 != 0) 0.dp else end.dp,
        ))
}
