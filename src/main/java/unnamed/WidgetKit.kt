package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.LocalSize
import androidx.glance.action.Action
import androidx.glance.action.clickable
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import java.util.Locale

/*
 * The shared widget kit: the style every widget reads from the `widgetkit_styles` preferences,
 * the colours it resolves to, the size buckets and the few composables all widgets draw with.
 */

/** What the summary widget shows: a label, a main value, a sub line, extra lines and buttons. */
class WidgetData(
    @JvmField val label: String,
    @JvmField val main: String,
    @JvmField val sub: String,
    @JvmField val lines: List<String>,
    @JvmField val buttons: List<ButtonSpec>,
    /** Opened by a tap on the whole widget; null keeps the widget's own launch intent. */
    @JvmField val intent: Intent?,
)

/** A button that opens [intent]. */
class ButtonSpec(@JvmField val intent: Intent, @JvmField val label: String)

/**
 * The stored style of one widget: the theme name (null for the plain one) and the fields the user
 * turned off in the configuration screen. Stored as "theme=grimoire;off=label,sub"; both parts
 * are optional, so "" is the default style.
 */
data class WidgetStyle(
    val theme: String? = null,
    val hidden: Set<String> = emptySet(),
) {
    fun shows(key: String): Boolean = key !in hidden

    fun encode(): String = listOfNotNull(
        theme?.let { "theme=$it" },
        hidden.takeIf { it.isNotEmpty() }?.let { "off=" + it.joinToString(",") },
    ).joinToString(";")
}

/** Reads a stored style string. A missing or unreadable string gives null. */
fun decodeWidgetStyle(encoded: String?): WidgetStyle? {
    if (encoded == null) return null
    var style = WidgetStyle()
    for (part in encoded.split(';')) {
        if (part.isEmpty()) continue
        val key = part.substringBefore('=', "")
        val value = part.substringAfter('=', "")
        style = when (key) {
            "theme" -> style.copy(theme = value.ifEmpty { null })
            "off" -> style.copy(hidden = value.split(',').filter { it.isNotEmpty() }.toSet())
            else -> return null
        }
    }
    return style
}

/** A palette entry: a theme name with its accent, background and text colours (ARGB). */
class ThemeEntry(
    @JvmField val name: String,
    @JvmField val accent: Int,
    @JvmField val background: Int,
    @JvmField val text: Int,
    @JvmField val muted: Int,
)

object Palette {
    /** The plain theme first; the others are the clock faces' themes. */
    @JvmField
    val themes: List<ThemeEntry> = listOf(
        ThemeEntry("sobre", 0xFF6750A4.toInt(), 0xFFFFFBFE.toInt(), 0xDE000000.toInt(), 0x8A000000.toInt()),
        ThemeEntry("grimoire", 0xFF9C5B2E.toInt(), 0xFFF2E6CC.toInt(), 0xFF3B2A1A.toInt(), 0xB33B2A1A.toInt()),
        ThemeEntry("runique", 0xFFC9A227.toInt(), 0xFF2B2622.toInt(), 0xFFE8E0D0.toInt(), 0xB3E8E0D0.toInt()),
        ThemeEntry("valshaari", 0xFF8FA8FF.toInt(), 0xFF141A33.toInt(), 0xFFE0E6FF.toInt(), 0xB3E0E6FF.toInt()),
    )

    /** The plain theme when the system is in night mode. */
    @JvmField
    val plainNight = ThemeEntry("sobre", 0xFFD0BCFF.toInt(), 0xFF1C1B1F.toInt(), 0xFFFFFFFF.toInt(), 0xB3FFFFFF.toInt())
}

/** A style resolved to colours for one render. */
class WidgetState(
    val style: WidgetStyle,
    val accent: Color,
    /** The widget's fill, which [Scaffold] draws. */
    val fill: Color,
    val textColor: Color,
    val mutedTextColor: Color,
) {
    /** The ink readable on [fill] (the theme's text colour), e.g. for the clock's ticks and time. */
    val background: Color get() = textColor
}

/**
 * Resolves [style] against the palette. The plain theme follows the system's night mode; a chosen
 * theme brings its own accent, otherwise the widget's [defaultAccent] is used.
 */
fun resolveWidgetState(style: WidgetStyle, context: Context, defaultAccent: Int): WidgetState {
    val chosen = Palette.themes.firstOrNull { it.name == style.theme }
    val night = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    val entry = chosen ?: if (night) Palette.plainNight else Palette.themes[0]
    val accent = if (chosen != null && chosen !== Palette.themes[0]) chosen.accent else defaultAccent
    return WidgetState(style, Color(accent), Color(entry.background), Color(entry.text), Color(entry.muted))
}

/** The three sizes every widget is composed for, smallest first. */
val RESPONSIVE_SIZES: Set<DpSize> = setOf(
    DpSize(110.dp, 40.dp),
    DpSize(180.dp, 110.dp),
    DpSize(250.dp, 220.dp),
)

enum class SizeClass { SMALL, MEDIUM, LARGE }

/** The bucket of the size being composed. */
@Composable
fun currentSizeClass(): SizeClass {
    val size = LocalSize.current
    return when {
        size.width >= 250.dp && size.height >= 220.dp -> SizeClass.LARGE
        size.width >= 180.dp && size.height >= 110.dp -> SizeClass.MEDIUM
        else -> SizeClass.SMALL
    }
}

/** The widget's rounded background; a tap anywhere runs [action]. */
@Composable
fun Scaffold(state: WidgetState, action: Action, padding: Dp = 12.dp, content: @Composable () -> Unit) {
    Box(
        modifier = GlanceModifier
            .fillMaxSize()
            .background(ColorProvider(state.fill))
            .cornerRadius(16.dp)
            .padding(padding)
            .clickable(action),
        contentAlignment = Alignment.CenterStart,
        content = content,
    )
}

/** A muted message in place of the content, e.g. when there is nothing to show. */
@Composable
fun Description(state: WidgetState, text: String, topPadding: Int) {
    Text(
        text = text,
        modifier = GlanceModifier.padding(top = topPadding.dp),
        style = state.textStyle(13.sp, muted = true),
    )
}

/** Shown when loading failed: a tap runs [action], which loads again. */
@Composable
fun RefreshPrompt(state: WidgetState, title: String, message: String, action: Action) {
    Column(modifier = GlanceModifier.fillMaxSize().clickable(action), verticalAlignment = Alignment.CenterVertically) {
        Text(text = title, style = state.textStyle(14.sp, bold = true), maxLines = 1)
        Text(text = message, style = state.textStyle(12.sp, muted = true), maxLines = 2)
    }
}

fun WidgetState.textStyle(size: TextUnit, bold: Boolean = false, muted: Boolean = false): TextStyle = TextStyle(
    color = ColorProvider(if (muted) mutedTextColor else textColor),
    fontSize = size,
    fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal,
)

/** Room under a line of a list, in dp. */
fun GlanceModifier.lineSpacing(dp: Int): GlanceModifier = padding(bottom = dp.dp)

/** A context whose resources follow the current default locale, for the widgets' strings. */
fun localizedContext(context: Context): Context {
    val config = Configuration(context.resources.configuration)
    if (config.locales[0] == Locale.getDefault()) return context
    config.setLocale(Locale.getDefault())
    return context.createConfigurationContext(config)
}
