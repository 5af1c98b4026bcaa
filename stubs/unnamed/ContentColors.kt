package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.graphics.Color

/* Stands in for material3's LocalContentColor, read as a PackedContentColor holding the packed color. */
object ContentColors {
    @JvmField
    val LOCAL = LocalKey(LocalContentColor) { PackedContentColor((it as Color).value.toLong()) }
}

/** The content color, packed as Color packs it. */
class PackedContentColor(@JvmField val color: Long)
