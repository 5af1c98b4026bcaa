package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/* Stands in for compose-foundation's size modifier functions as the Java code calls them. */
object SizeKt {
    /** size(width, height) in dp */
    @JvmStatic
    fun size(modifier: Modifier, width: Float, height: Float): unnamed.Modifier = ModifierKt.wrap(modifier.size(width.dp, height.dp))
}
