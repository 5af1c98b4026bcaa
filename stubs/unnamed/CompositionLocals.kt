package unnamed

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Density

/* Stands in for the compose-ui / material3 composition locals as the Java code reads them (consume). */
object CompositionLocals {
    /** LocalDensity, read as a DensityScope */
    @JvmField
    val LocalDensity = MappedLocal(androidx.compose.ui.platform.LocalDensity) { DensityRef(it as Density) }

    /** LocalTextSelectionColors, read as its handle colour (a ColorValue) */
    @JvmField
    val LocalColor = MappedLocal(LocalTextSelectionColors) { ColorValue((it as TextSelectionColors).handleColor.value.toLong()) }

    /** LocalConfiguration (read for its invalidation only, before resources) */
    @JvmField
    val contextLocal = LocalConfiguration

    /** LocalContext, read for its resources */
    @JvmField
    val resourcesLocal = LocalContext
}

private class DensityRef(density: Density) : DensityScope, Density by density
