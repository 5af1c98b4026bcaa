package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

/* Stand-ins for the compose-ui modifier functions IndicatorKt calls under invented names. */

/** semantics(mergeDescendants, properties) */
object DraggableKt {
    @JvmStatic
    fun draggable(modifier: Modifier, mergeDescendants: Boolean, properties: StateFunction): unnamed.Modifier =
        ModifierKt.wrap(modifier.semantics(mergeDescendants) { properties.invoke(this) })
}

/**
 * drawWithCache with the cursor handle's cache block. The block (DaoOperation case 2) draws on the
 * stand-in draw scopes, not on the real CacheDrawScope, so it is not handed on: the modifier comes
 * back unchanged.
 */
object DispatchFunctionConstraint {
    @JvmStatic
    fun then(modifier: Modifier, cacheBlock: StateFunction): unnamed.Modifier = ModifierKt.wrap(modifier)
}
