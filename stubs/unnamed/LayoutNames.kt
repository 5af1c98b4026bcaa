package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/*
 * Compose layout internals under the long names the layout code (ClockComposable,
 * TimeZoneRowContent) calls them by: measure policies, alignments, arrangements, composition
 * locals and the modifier materializing. Each holds or hands on to the real Compose object.
 */

/** A Column or Row measure policy; NodeSetter hands the held one on to the node. */
open class LayoutPolicy(@JvmField val policy: MeasurePolicy)

class ColumnPolicy(policy: MeasurePolicy) : LayoutPolicy(policy)

class RowPolicy(policy: MeasurePolicy) : LayoutPolicy(policy)

/** columnMeasurePolicy */
object Columns {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: ComposerParam, changed: Int) =
        ColumnPolicy(ColumnAndTypographyAccess.columnMeasurePolicy(arrangement, alignment, composer, changed))
}

/** rowMeasurePolicy */
object Rows {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: ComposerParam, changed: Int) =
        RowPolicy(LayoutAccess.rowMeasurePolicy(arrangement, alignment, ComposeBridge.real(composer), changed))
}

/** Alignment.Horizontal (BiasAlignment.Horizontal) */
class HorizontalBias(alignment: Alignment.Horizontal) : Alignment.Horizontal by alignment

/** Alignment.Vertical (BiasAlignment.Vertical) */
class VerticalAlignment(alignment: Alignment.Vertical) : Alignment.Vertical by alignment

object Alignments {
    @JvmField
    val start = HorizontalBias(Alignment.Start)

    @JvmField
    val centerHorizontally = HorizontalBias(Alignment.CenterHorizontally)

    @JvmField
    val centerVertically = VerticalAlignment(Alignment.CenterVertically)
}

/**
 * The alignment lambda of a spaced arrangement; the layout code only passes kind 4, the one
 * Arrangement.spacedBy(space) takes (none).
 */
class ArrangementAlignment(@JvmField val kind: Int)

/** Arrangement.spacedBy([space] dp), for a column or a row. */
class SpacedArrangement(space: Float, alignment: ArrangementAlignment?) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

/** A CompositionLocal read under another type: [map] turns the real value into it. */
class LocalKey(@JvmField val local: CompositionLocal<*>, @JvmField val map: (Any?) -> Any?)

/** currentCompositionLocalMap under its long name; ComposerUpdates.set hands the held map on to the node. */
open class LocalsMap(map: CompositionLocalMap) : CompositionLocalMapRef(map)

/** materializeModifier */
object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: ComposerParam, modifier: androidx.compose.ui.Modifier): UiModifier =
        UiModifier.of(ComposeAccess.materialize(ComposeBridge.real(composer), if (modifier is UiModifier) modifier.real else modifier))
}

/** FontWeight constants. */
object FontWeights {
    @JvmField
    val strong: FontWeight = FontWeight.Light

    @JvmField
    val emphasis: FontWeight = FontWeight.Medium
}

/** The composer's empty slot marker (Composer.Empty, ComposerEmpty.empty) as the layout code names it. */
object SlotDefaults {
    @JvmField
    val EMPTY: EmptyMarker = ComposerEmpty.empty as EmptyMarker
}

/** The Updater.set of the composite key hash, as the layout code calls it in one step. */
object NodeHashes {
    @JvmStatic
    fun applyHash(hash: Int, composer: ComposerParam, setter: NodeSetter, same: ComposerParam) = ComposerUpdates.set(composer, setter, hash)
}
