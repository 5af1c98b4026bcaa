package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.material3.Typography
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/*
 * Compose foundation and material3 under the long names the layout code (ClockComposable) calls
 * them by: modifiers, buttons, cards, text, the typography and the color scheme. Each hands on to
 * the real one through ComposeBridge.call.
 */

/** Padding modifiers and the material3 buttons. */
object UiKit {
    @JvmStatic
    fun paddingAll(modifier: Modifier, all: Float): UiModifier = UiModifier.of(modifier.padding(all.dp))

    /** padding(paddingValues) */
    @JvmStatic
    fun paddingValues(modifier: Modifier, padding: PaddingValues): UiModifier = UiModifier.of(modifier.absolutePadding(
        padding.calculateLeftPadding(LayoutDirection.Ltr).dp, padding.calculateTopPadding().dp,
        padding.calculateRightPadding(LayoutDirection.Ltr).dp, padding.calculateBottomPadding().dp,
    ))

    /** padding(start, top, end); a bit set in [defaults] leaves that side (and always the bottom) at 0. */
    @JvmStatic
    fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, defaults: Int): UiModifier =
        UiModifier.of(PaddingAndButtons.paddingSides(modifier, start, top, end, defaults))

    /** padding(horizontal, vertical); bit 0 of [defaults] leaves the horizontal at 0, bit 1 the vertical. */
    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): UiModifier =
        UiModifier.of(PaddingAndButtons.paddingSymmetric(modifier, horizontal, vertical, defaults))

    /** Button */
    @JvmStatic
    fun filledButton(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: Any?, content: Any?, composer: ComposerParam?, changed: Int, defaults: Int
    ) {
        ComposeBridge.call(composer) {
            Button({ onClick.invoke() }, modifier ?: Modifier, defaults and 4 != 0 || enabled, content = ComposeBridge.rowContent(content))
        }
    }

    /** OutlinedButton */
    @JvmStatic
    fun outlinedButton(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?,
        contentPadding: Any?, content: Any?, composer: ComposerParam?, changed: Int, defaults: Int
    ) {
        ComposeBridge.call(composer) {
            OutlinedButton({ onClick.invoke() }, modifier ?: Modifier, defaults and 4 != 0 || enabled, content = ComposeBridge.rowContent(content))
        }
    }

    /** TextButton */
    @JvmStatic
    fun textButton(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, content: Any?, composer: ComposerParam?, changed: Int, defaults: Int
    ) {
        ComposeBridge.call(composer) {
            TextButton({ onClick.invoke() }, modifier ?: Modifier, defaults and 4 != 0 || enabled, content = ComposeBridge.rowContent(content))
        }
    }
}

/** Size modifiers. */
object SizeModifiers {
    @JvmField
    val FILL_SIZE: UiModifier = UiModifier.of(Modifier.fillMaxSize())

    @JvmStatic
    fun fillWidth(modifier: Modifier, fraction: Float): UiModifier = UiModifier.of(modifier.fillMaxWidth(fraction))
}

/** rememberScrollState and verticalScroll. */
object ScrollSupport {
    @JvmStatic
    fun rememberScrollPosition(composer: ComposerParam?): ScrollState = ComposeBridge.call(composer) { rememberScrollState() }

    @JvmStatic
    fun scrollVertical(modifier: Modifier, state: ScrollState, enabled: Boolean): UiModifier =
        UiModifier.of(modifier.verticalScroll(state, enabled))
}

/** sp, packed as TextUnit packs it. */
object Units {
    @JvmStatic
    fun sp(value: Int): Long = SpPacking.sp(value)
}

/** The material3 Text (the same parameters and default mask as MaterialText.text). */
object TextViews {
    @JvmStatic
    fun text(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        fontFamily: Any?, letterSpacing: Long, textAlign: TextAlignValue?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyleSpec?, composer: ComposerParam?, changed: Int,
        changed1: Int, defaults: Int
    ) = MaterialText.text(
        text, modifier, color, fontSize, fontWeight, null, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, style?.style, composer, changed, changed1, defaults,
    )
}

/** The material3 Card; bit 2 of [defaults] set leaves the default colors. */
object Cards {
    @JvmStatic
    fun card(modifier: Modifier?, shape: Any?, colors: CardColors?, elevation: Any?, content: Any?, composer: ComposerParam?, changed: Int, defaults: Int) {
        ComposeBridge.call(composer) {
            Card(
                modifier ?: Modifier,
                colors = if (defaults and 4 == 0 && colors != null) colors else CardDefaults.cardColors(),
                content = { ComposeAccess.invoke(content, this as ColumnScope, ComposerAdapter(currentComposer), 0) },
            )
        }
    }
}

/** The material3 typography as the layout code reads it. */
class TypeStyles(typography: Typography) {
    @JvmField
    val headingStyle = TextStyleSpec(typography.titleMedium)

    @JvmField
    val bodyStyle = TextStyleSpec(typography.bodyMedium)

    @JvmField
    val labelStyle = TextStyleSpec(typography.labelLarge)
}

object TypeStyleLocals {
    @JvmField
    val CURRENT = LocalKey(ColumnAndTypographyAccess.typographyLocal()) { TypeStyles(it as Typography) }
}

/** The material3 color scheme as the layout code reads it, each color packed as Color packs it. */
class ColorPalette(scheme: ColorScheme) {
    @JvmField
    val accentColor: Long = scheme.primaryContainer.value.toLong()

    @JvmField
    val mutedColor: Long = scheme.surfaceVariant.value.toLong()

    @JvmField
    val primaryColor: Long = scheme.primary.value.toLong()
}

object PaletteLocals {
    @JvmField
    val CURRENT = LocalKey(LayoutAccess.colorSchemeLocal()) { ColorPalette(it as ColorScheme) }
}
