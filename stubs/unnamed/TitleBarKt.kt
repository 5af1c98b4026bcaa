package unnamed

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.RowScope
import androidx.glance.text.FontFamily
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

/*
 * Glance's TitleBar row content under its short name (TitleBarKt.c): the start icon tinted with the
 * icon color, the title in the text color and font family taking the row's remaining width, then
 * the actions. ImageValue, StyleValue and RowContentScope hold the glance image, font family and row
 * scope.
 */

class ImageValue(@JvmField val provider: ImageProvider)

class StyleValue(@JvmField val family: FontFamily?)

class RowContentScope(@JvmField val scope: RowScope)

object TitleBarKt {
    @JvmStatic
    fun c(
        actions: ComposeBlock, iconColor: ColorValue?, startIcon: ImageValue, textColor: ColorValue, fontFamily: StyleValue?,
        title: String, scope: RowContentScope, composer: UiComposer, changed: Int
    ): Any = ComposeBridge.call(composer) {
        Image(startIcon.provider, null, colorFilter = iconColor?.let { ColorFilter.tint(ColorProvider(Color(it.packed.toULong()))) })
        Text(
            title, with(scope.scope) { GlanceModifier.defaultWeight() },
            TextStyle(ColorProvider(Color(textColor.packed.toULong())), 16.sp, fontFamily = fontFamily?.family),
            maxLines = 1,
        )
        actions.invoke(scope, ComposerAdapter(currentComposer), 0)
        Unit
    }
}
