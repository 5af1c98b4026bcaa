package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnitType

/*
 * Stand-ins for the material3 internals WidgetButton's body reads and calls: the theme's body text
 * line height (a packed TextUnit), the semantics blocks, the pass-through style parameters, the
 * button surface that renders it and its title body.
 */

/** A packed sp TextUnit: unit type 1 in the high word, the float bits below. */
private fun packSp(value: Float): Long = 0x1_0000_0000L or (value.toRawBits().toLong() and 0xFFFF_FFFFL)

class ThemeTextSpec(@JvmField val color: Long)

class ThemeTypography(@JvmField val body: ThemeTextSpec)

class ThemeSnapshot(@JvmField val typography: ThemeTypography)

/** The current text style, read as the theme's body line height. */
object ThemeLocal {
    @JvmField
    val CURRENT = MappedLocal(LocalTextStyle) {
        val height = (it as TextStyle).lineHeight
        ThemeSnapshot(ThemeTypography(ThemeTextSpec(if (height.type == TextUnitType.Sp) packSp(height.value) else 0L)))
    }
}

/** The default body line height, 24.sp packed. */
object Colors {
    @JvmField
    val DEFAULT: Long = packSp(24f)
}

/** The semantics blocks of the button body; the properties they set are not modelled. */
class StateAction(private val kind: Int) : StateFunction {
    override fun invoke(p1: Any?): Any? = Unit
}

class SemanticsAction(@JvmField val label: String, private val kind: Int) : StateFunction {
    override fun invoke(p1: Any?): Any? = Unit
}

class WidgetShape

class WidgetIconStyle

class WidgetOption

class WidgetSlot

/** The button's title body. */
class WidgetBody(
    @JvmField val title: String?, compact: Boolean, selected: Boolean, scale: WidgetScale?, option: WidgetOption?,
    enabled: Boolean, icon: SuspendFunction?, trailing: SuspendFunction?, colors: WidgetColors?, slot: WidgetSlot?,
) : SuspendFunction {
    override fun invoke(composer: Any?, changed: Any?): Any? = ComposeBridge.call(composer) { Text(title ?: "") }
}

/** The button surface: clickable, in the background colour, with the body inside. */
object WidgetRenderer {
    @JvmStatic
    fun render(
        title: String?, onClick: StateFunction?, modifier: androidx.compose.ui.Modifier, compact: Boolean, shape: WidgetShape?,
        textStyle: WidgetTextStyle?, iconStyle: WidgetIconStyle?, selected: Boolean, width: Int, height: Int,
        scale: WidgetScale?, extra: Any?, option: WidgetOption?, background: ColorValue, body: ComposableLambda,
        composer: Any?, changed: Int,
    ) {
        ComposeBridge.call(composer) {
            Surface(onClick = { onClick?.invoke(Unit) }, modifier = modifier, color = Color(background.packed.toULong())) {
                body.invoke(currentComposer, 0)
            }
        }
    }
}
