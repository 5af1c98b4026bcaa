package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Density

/* Stands in for the compose-ui / material3 composition locals as the Java code reads them (consume). */
object CompositionLocals {
    /** LocalDensity, read as a DensityScope */
    @JvmField
    val LocalDensity = MappedLocal(androidx.compose.ui.platform.LocalDensity) { DensityRef(it as Density) }

    /** LocalContentColor, read as a ColorValue */
    @JvmField
    val LocalColor = MappedLocal(LocalContentColor) { ColorValue((it as Color).value.toLong()) }

    /** LocalConfiguration (read for its invalidation only, before resources) */
    @JvmField
    val contextLocal = LocalConfiguration

    /** LocalContext, read for its resources */
    @JvmField
    val resourcesLocal = LocalContext
}

private class DensityRef(density: Density) : DensityScope, Density by density
