/*
 * Renders a home-screen clock widget with Glance by wrapping a classic RemoteViews layout.
 * provideGlance arms a one-shot alarm for just after the next midnight, then composes
 * GlanceContent. GlanceContent loads the widget's stored style from shared preferences, turns it
 * into a WidgetState and hands it to build for each size Glance asks about. build works out which
 * layers are shown (analog dial, digital time, date, Valshaari line) and picks one of eight
 * layouts from the theme and the widget's shape. It then paints the dial into a bitmap for the
 * chosen theme and sets text sizes and colours. Valshaari data is parsed from an asset once and
 * kept in ValshaariCache across builds.
 */
package fr.sydetia.sablier.widget

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.LocalSize
import androidx.glance.appwidget.AndroidRemoteViews
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.provideContent
import androidx.glance.layout.fillMaxSize
import androidx.glance.state.PreferencesGlanceStateDefinition

import fr.sydetia.sablier.MainActivity
import fr.sydetia.sablier.R

import java.time.LocalDate
import java.time.ZoneId

import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

import org.json.JSONException

import unnamed.ClockDrawer
import unnamed.Palette
import unnamed.RESPONSIVE_SIZES
import unnamed.Scaffold
import unnamed.SizeClass
import unnamed.ValshaariCache
import unnamed.ValshaariCalendar
import unnamed.ValshaariException
import unnamed.WidgetState
import unnamed.WidgetStyle
import unnamed.currentSizeClass
import unnamed.currentStyleVersion
import unnamed.localized
import unnamed.decodeWidgetStyle
import unnamed.parseValshaari
import unnamed.resolveWidgetState

/** L'horloge en widget : thèmes sobre, runique, grimoire et valshaari. */
class SablierClockWidget : GlanceAppWidget() {

    /**
     * Responsive mode makes Glance compose the content once for each size in RESPONSIVE_SIZES, and
     * LocalSize then reports that size, so build runs separately for each entry.
     */
    override val sizeMode = SizeMode.Responsive(RESPONSIVE_SIZES)
    override val stateDefinition = PreferencesGlanceStateDefinition

    // Avant le premier rendu, programme une alarme juste après le prochain minuit
    // (un échec est ignoré).
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // The numeric id keys the per-widget style in shared preferences, e.g. "sablier_clock:42".
        val appWidgetId = GlanceAppWidgetManager(context).getAppWidgetId(id)
        try {
            // RTC triggers at wall-clock time without waking the device. The trigger is the start
            // of tomorrow in the system zone plus 5000 ms, so an alarm armed during the afternoon
            // fires at 00:00:05 the next day. Request code 77 with the same intent yields an equal
            // PendingIntent each time, so re-arming on every provideGlance replaces the earlier
            // alarm rather than adding one.
            context.getSystemService(AlarmManager::class.java)?.set(
                AlarmManager.RTC,
                LocalDate.now().plusDays(1L).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() + 5000L,
                PendingIntent.getBroadcast(
                    context, 77, Intent(context, MidnightReceiver::class.java),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                ),
            )
        } catch (e: Throwable) {
        }
        // The style lookup and RemoteViews building live inside this composition, so they rerun
        // when their remember keys change, not on each provideGlance.
        provideContent { GlanceContent(context, appWidgetId) }
    }

    /** The content of widget [appWidgetId] (also rendered by GlanceWidgetContent 7). */
    @Composable
    fun GlanceContent(context: Context, appWidgetId: Int) {
        // Keying the style lookup on this version makes the stored preferences be re-read whenever
        // the version changes. Otherwise the first result stays cached for the life of the
        // composition.
        val version = currentStyleVersion()
        val resolved = remember(version) {
            // Keys are "<KIND>:<appWidgetId>" for one widget and "<KIND>:default" for the
            // type-wide fallback. decodeWidgetStyle returning null moves on to the next source.
            val prefs = context.applicationContext.getSharedPreferences("widgetkit_styles", Context.MODE_PRIVATE)
            // Style propre au widget, sinon style par défaut du type, sinon style vierge
            val stored = decodeWidgetStyle(prefs.getString("$KIND:$appWidgetId", null))
                ?: decodeWidgetStyle(prefs.getString("$KIND:default", null))
                ?: WidgetStyle()
            // defaultAccent is the fallback accent handed to resolveWidgetState.
            resolveWidgetState(stored, context, defaultAccent)
        }
        val mode = currentSizeClass()
        val size = LocalSize.current
        // Rebuilt only when the style version, size class or size changes. The date and Valshaari
        // text are read inside build, so they stay as computed until one of these keys changes or
        // the content is composed afresh.
        val views = remember(version, mode, size) { build(context, resolved, mode, size) }
        // A tap anywhere on the scaffold starts MainActivity.
        Scaffold(
            resolved,
            actionStartActivity(Intent(context, MainActivity::class.java)),
            8.dp,
        ) {
            AndroidRemoteViews(views, GlanceModifier.fillMaxSize())
        }
    }

    /**
     * The size is in dp and is converted to pixels only for the dial bitmap.
     */
    private fun build(context: Context, resolved: WidgetState, mode: SizeClass, size: DpSize): RemoteViews {
        val style = resolved.style
        // A missing theme, or any name other than runique, grimoire or valshaari, falls into the
        // sobre branches below.
        val theme = style.theme ?: "sobre"
        val compact = mode == SizeClass.SMALL

        val showAnalog  = style.shows(ANALOG)
        val showDigital = style.shows(DIGITAL)
        // si les deux coches sont vides -> analogique par défaut ; en petit format, le numérique l'emporte
        val effAnalog = (showAnalog || !showDigital) && !(compact && showDigital)
        val effDigital = showDigital

        // In the small size class the date appears only when no analog dial takes the space.
        val showDate = style.shows(DATE) && (!compact || !effAnalog)

        // The Valshaari line is never built in the small size class. Any failure inside
        // runCatching (missing asset, parse error, describe throwing) yields null, which hides the
        // line instead of failing the widget.
        val valshaari =
            if (style.shows(VALSHAARI) && !compact) {
                val date = java.time.LocalDate.now()
                runCatching {
                    // Parsing happens once and the result is kept in ValshaariCache.data. A failed
                    // parse stores nothing, so the next build tries again.
                    val data = ValshaariCache.data ?: run {
                        val json = context.assets.open("valshaari.json").bufferedReader().use { it.readText() }
                        val parsed = try {
                            parseValshaari(json)
                        } catch (e: ValshaariException) {
                            // A ValshaariException passes through unchanged. Only JSONException is
                            // rewrapped with a localized prefix.
                            throw e
                        } catch (e: JSONException) {
                            throw ValshaariException(
                                localized("Champ manquant ou invalide : ", "Missing or invalid field: ") +
                                    (e.message ?: ""),
                            )
                        }
                        ValshaariCache.data = parsed
                        parsed
                    }
                    ValshaariCalendar.describe(date, data)
                }.getOrNull()
            } else null
        // This is the same condition that shows the digital_info block below, and it shrinks the
        // dial so the text fits under it.
        val digitalVisible = effDigital || showDate || valshaari != null

        val bg = resolved.background
        val argb = bg.toArgb()
        // luminance perçue de la couleur
        val isLight = (bg.red * 0.299f + bg.green * 0.587f + bg.blue * 0.114f) > 0.5f
        // Side by side only when both clocks show and the widget is wider than 1.5 times its
        // height. At 300×180 dp the width 300 exceeds 270, so the layout is horizontal. At 250×180
        // dp it is vertical.
        val splitClock = effAnalog && effDigital && size.width.value > size.height.value * 1.5f

        // Each chosen layout must contain every view id touched below, since all of them are set
        // unconditionally.
        val layout = when (theme) {
            "runique" -> {
                if (splitClock) R.layout.widget_sablier_runique_horizontal else R.layout.widget_sablier_runique_vertical
            }
            "grimoire" -> {
                if (splitClock) R.layout.widget_sablier_grimoire_horizontal else R.layout.widget_sablier_grimoire_vertical
            }
            "valshaari" -> {
                if (splitClock) R.layout.widget_sablier_valshaari_horizontal else R.layout.widget_sablier_valshaari_vertical
            }
            else -> when {
                splitClock && isLight  -> R.layout.widget_sablier_sobre_light_horizontal
                isLight                -> R.layout.widget_sablier_sobre_light_vertical
                splitClock             -> R.layout.widget_sablier_sobre_dark_horizontal
                else                   -> R.layout.widget_sablier_sobre_dark_vertical
            }
        }
        val views = RemoteViews(context.packageName, layout)

        // Hidden views use GONE, so they take no space in the layout.
        views.setViewVisibility(R.id.analog_container, if (effAnalog) View.VISIBLE else View.GONE)
        views.setViewVisibility(
            R.id.digital_info,
            if (effDigital || showDate || valshaari != null) View.VISIBLE else View.GONE,
        )
        views.setViewVisibility(R.id.digital_time, if (effDigital) View.VISIBLE else View.GONE)
        views.setViewVisibility(R.id.date_text, if (showDate) View.VISIBLE else View.GONE)
        views.setViewVisibility(R.id.valshaari_text, if (valshaari != null) View.VISIBLE else View.GONE)

        if (effAnalog) {
            // The size is in dp. Split at 300×180 gives min(150, 180) = 150. Stacked with text at
            // 200×250 gives min(200, 155) = 155, leaving about 38% of the height for the text. A
            // dial alone at 200×250 gives 200.
            val clockSize = if (splitClock) min(size.width.value / 2f, size.height.value)
                            else if (digitalVisible) min(size.width.value, size.height.value * 0.62f)
                            else min(size.width.value, size.height.value)
            // At density 2.625, 155 dp becomes 406 px. At density 3.5 it becomes 542 px and is
            // clamped to 460. The cap bounds the bitmap at 460×460×4 = 846,400 bytes.
            val clockPx = (clockSize * context.resources.displayMetrics.density).toInt().coerceIn(160, 460)

            val bitmapSize = clockPx
            // The muted text colour is used only by the sobre marker line.
            val accent = resolved.mutedTextColor.toArgb()

            // A new ARGB_8888 bitmap starts fully transparent, so in the sobre branch, which
            // paints no face, the widget background shows through.
            val bitmap = Bitmap.createBitmap(bitmapSize, bitmapSize, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            when (theme) {
                "valshaari" -> {
                    val px = bitmapSize.toFloat()
                    val center = px / 2f
                    val face = ClockDrawer.createFillPaint(-1)
                    // The 1.5% inset keeps the outer ring inside the bitmap. At 400 px the radius
                    // is 194, and a stroke of 8 reaches out to 198, short of the 200 px edge.
                    val radius = center - 0.015f * px
                    // The gradient runs from the centre to the rim with stops at 0, 75% and 100%
                    // of the radius, and CLAMP holds the last colour beyond it.
                    face.shader = RadialGradient(
                        center, center, radius,
                        intArrayOf(-14988718, -15782090, -16311520), floatArrayOf(0f, 0.75f, 1f),
                        Shader.TileMode.CLAMP,
                    )
                    canvas.drawCircle(center, center, radius, face)
                    val ringWidth = px * 0.02f
                    ClockDrawer.drawStrokedCircle(canvas, center, center, radius, -1457046, ringWidth)
                    ClockDrawer.drawStrokedCircle(canvas, center, center, radius - 0.03f * px, 1441383530, px * 0.006f)
                    ClockDrawer.drawClockTicks(
                        canvas, center, center, radius - 0.04f * px, -1715477536,
                        0f, ringWidth, 0f, 0.005f * px,
                    )
                    val numeralPaint = ClockDrawer.createFillPaint(-1457046)
                    numeralPaint.textSize = 0.085f * px
                    numeralPaint.typeface = Typeface.DEFAULT_BOLD
                    for (i in 0 until 12) {
                        // i*30 − 90 degrees puts index 0 straight above the centre, since y grows
                        // downward, and steps clockwise: i = 3 gives 0°, which is to the right.
                        val angle = Math.toRadians(i * 30.0 - 90.0)
                        // runeLabels must hold at least 12 entries, each a String, or the cast
                        // fails.
                        val numeral = ClockDrawer.runeLabels[i] as String
                        ClockDrawer.drawCenteredText(
                            canvas, numeral,
                            (cos(angle) * radius * 0.82f + center).toFloat(),
                            (sin(angle) * radius * 0.82f + center).toFloat(),
                            numeralPaint,
                        )
                    }
                    val labelPaint = ClockDrawer.createFillPaint(-4201504)
                    labelPaint.textSize = px * 0.055f
                    labelPaint.typeface = Typeface.create(Typeface.SERIF, Typeface.ITALIC)
                    // The four labels sit at half the radius above and below the centre and at
                    // 0.55 of the radius to either side.
                    val half = radius * 0.5f
                    ClockDrawer.drawCenteredText(canvas, "deka-d\u0169a", center, center - half, labelPaint)
                    val side = 0.55f * radius
                    ClockDrawer.drawCenteredText(canvas, "tria", center + side, center, labelPaint)
                    ClockDrawer.drawCenteredText(canvas, "hexa", center, center + half, labelPaint)
                    ClockDrawer.drawCenteredText(canvas, "nona", center - side, center, labelPaint)
                }
                "runique" -> {
                    val px = bitmapSize.toFloat()
                    val center = px / 2f
                    val radius = center - 0.015f * px
                    val face = ClockDrawer.createFillPaint(-1)
                    face.shader = RadialGradient(
                        center, center, radius,
                        intArrayOf(-14535078, -15721420, -16249058), floatArrayOf(0f, 0.75f, 1f),
                        Shader.TileMode.CLAMP,
                    )
                    canvas.drawCircle(center, center, radius, face)
                    ClockDrawer.drawStrokedCircle(canvas, center, center, radius, -2052016, px * 0.02f)
                    ClockDrawer.drawStrokedCircle(canvas, center, center, radius - 0.04f * px, 1726001232, px * 0.006f)
                    ClockDrawer.drawClockTicks(
                        canvas, center, center, radius - 0.045f * px, -858135822,
                        px * 0f, px * 0.022f, 0f, 0.005f * px,
                    )
                    val runePaint = ClockDrawer.createFillPaint(-2052016)
                    runePaint.textSize = px * 0.105f
                    runePaint.typeface = Typeface.DEFAULT_BOLD
                    for (i in 0 until 12) {
                        val angle = Math.toRadians(i * 30.0 - 90.0)
                        // The string needs at least 12 characters, and index i picks the one for
                        // hour position i.
                        val rune = "\u16a0\u16a2\u16a6\u16a8\u16b1\u16b2\u16b7\u16b9\u16ba\u16be\u16c1\u16c3"[i].toString()
                        ClockDrawer.drawCenteredText(
                            canvas, rune,
                            (cos(angle) * radius * 0.76f + center).toFloat(),
                            (sin(angle) * radius * 0.76f + center).toFloat(),
                            runePaint,
                        )
                    }
                }
                "grimoire" -> {
                    val px = bitmapSize.toFloat()
                    val center = px / 2f
                    val radius = center - 0.015f * px
                    val face = ClockDrawer.createFillPaint(-1)
                    face.shader = RadialGradient(
                        center, center, radius,
                        intArrayOf(-529461, -1321308, -3561877), floatArrayOf(0f, 0.8f, 1f),
                        Shader.TileMode.CLAMP,
                    )
                    canvas.drawCircle(center, center, radius, face)
                    ClockDrawer.drawStrokedCircle(canvas, center, center, radius, -11915753, px * 0.018f)
                    ClockDrawer.drawStrokedCircle(canvas, center, center, radius - 0.035f * px, -1723191785, px * 0.006f)
                    ClockDrawer.drawClockTicks(
                        canvas, center, center, radius - 0.05f * px, -11915753,
                        px * 0.025f, px * 0.012f, 0.008f * px, px * 0.004f,
                    )
                    val numeralPaint = ClockDrawer.createFillPaint(-11915753)
                    numeralPaint.typeface = Typeface.create(Typeface.SERIF, Typeface.BOLD)
                    numeralPaint.textSize = 0.095f * px
                    for (i in 0 until 12) {
                        val angle = Math.toRadians(i * 30.0 - 90.0)
                        val numeral = ClockDrawer.romanLabels[i] as String
                        ClockDrawer.drawCenteredText(
                            canvas, numeral,
                            (cos(angle) * radius * 0.76f + center).toFloat(),
                            (sin(angle) * radius * 0.76f + center).toFloat(),
                            numeralPaint,
                        )
                    }
                    val starPaint = ClockDrawer.createFillPaint(-11915753)
                    starPaint.textSize = px * 0.06f
                    starPaint.typeface = Typeface.SERIF
                    // A single glyph sits below the centre, offset by 0.36 of the radius.
                    ClockDrawer.drawCenteredText(canvas, "\u2726", center, radius * 0.36f + center, starPaint)
                }
                else -> {
                    val px = bitmapSize.toFloat()
                    val center = px / 2f
                    // The sobre dial uses a 2% inset and draws no face or ring, only ticks and a
                    // marker.
                    val radius = center - 0.02f * px
                    val minorLength = 0.03f * px
                    val majorWidth = px * 0.022f
                    val majorLength = px * 0.07f
                    // toutes les graduations en translucide, puis les heures en plein
                    ClockDrawer.drawClockTicks(
                        canvas, center, center, radius, argb and 0xffffff or 0x66000000,
                        majorLength, minorLength, majorWidth, px * 0.008f,
                    )
                    ClockDrawer.drawClockTicks(canvas, center, center, radius, argb, majorLength, 0f, majorWidth, 0f)
                    // The marker's stroke width equals the minor tick length, 3% of the bitmap. It
                    // runs from the dial's top edge 9% of the bitmap inward, marking the top
                    // position.
                    val marker = ClockDrawer.createPaint(accent, Paint.Style.STROKE, minorLength)
                    marker.strokeCap = Paint.Cap.ROUND
                    val top = center - radius
                    canvas.drawLine(center, top, center, px * 0.09f + top, marker)
                }
            }
            // Each responsive size carries its own bitmap inside its RemoteViews.
            views.setImageViewBitmap(R.id.dial_image, bitmap)
        }

        // Digital size in sp: 30 when compact. When split it is width/9 capped at 40, so 300 dp
        // gives 33.3. When stacked it is width/5 capped at 52, so 200 dp gives 40 and 300 dp hits
        // the cap.
        views.setTextViewTextSize(
            R.id.digital_time, TypedValue.COMPLEX_UNIT_SP,
            if (compact) 30f else if (splitClock) {
                min(40f, size.width.value / 9f)
            } else {
                min(52f, size.width.value / 5f)
            },
        )
        views.setTextViewTextSize(
            R.id.date_text, TypedValue.COMPLEX_UNIT_SP, if (compact) 12f else 14f,
        )
        views.setTextViewTextSize(R.id.valshaari_text, TypedValue.COMPLEX_UNIT_SP, 12f)
        // The digital time is drawn in the resolved background colour, the same colour the sobre
        // ticks use.
        views.setTextColor(R.id.digital_time, argb)
        views.setTextColor(R.id.date_text, resolved.textColor.toArgb())
        views.setTextColor(R.id.valshaari_text, resolved.mutedTextColor.toArgb())

        // When the line is absent the text is left unset, because the view was already hidden
        // above.
        if (valshaari != null) views.setTextViewText(R.id.valshaari_text, valshaari)
        return views
    }

    companion object {
        /**
         * KIND prefixes the shared-preference keys used to look up styles. The layer names below
         * are the values passed to style.shows.
         */
        const val KIND = "sablier_clock"

        // ── Calques ───────────────────────────────────────────────────────────────
        const val ANALOG    = "analog"
        const val DIGITAL   = "digital"
        const val DATE      = "date"
        const val VALSHAARI = "valshaari"

        /** Accent de repli : celui du second thème de la palette. */
        @JvmField
        val defaultAccent: Int = Palette.themes[1].accent
    }
}
