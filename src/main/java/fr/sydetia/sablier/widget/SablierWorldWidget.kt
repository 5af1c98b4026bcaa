/*
 * Renders a home-screen widget that lists saved cities, each with a live clock in that city's time
 * zone. provideGlance maps the GlanceId to the platform widget id and composes GlanceContent.
 * GlanceContent loads this widget's style from shared preferences and the city list from the
 * database, and caches both until the currentStyleVersion value changes. The size class decides
 * how many rows appear, and build fills a fixed six-row RemoteViews layout that is embedded
 * through AndroidRemoteViews. With no cities, a text message takes the place of the rows.
 */
package fr.sydetia.sablier.widget

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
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
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import unnamed.AppLocator
import unnamed.CityEntry
import unnamed.Description
import unnamed.Palette
import unnamed.RESPONSIVE_SIZES
import unnamed.Scaffold
import unnamed.SizeClass
import unnamed.WidgetStyle
import unnamed.currentSizeClass
import unnamed.currentStyleVersion
import unnamed.decodeWidgetStyle
import unnamed.resolveWidgetState

/**
 * Up to 6 cities, each row its own TextClock so every row ticks live.
 */
class SablierWorldWidget : GlanceAppWidget() {

    override val sizeMode = SizeMode.Responsive(RESPONSIVE_SIZES)
    override val stateDefinition = PreferencesGlanceStateDefinition

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val appWidgetId = GlanceAppWidgetManager(context).getAppWidgetId(id)
        provideContent { GlanceContent(context, appWidgetId) }
    }

    /** The content of widget [appWidgetId] (also rendered by GlanceWidgetContent 9). */
    @Composable
    fun GlanceContent(context: Context, appWidgetId: Int) {
        // This value keys the remember blocks below, so a new value reloads the style and cities
        // and rebuilds the rows.
        val size = currentStyleVersion()
        // Per-widget style, falling back to the default style of this widget kind.
        val style = remember(size) {
            val prefs = context.applicationContext.getSharedPreferences("widgetkit_styles", Context.MODE_PRIVATE)
            // The lookup tries "sablier_world:<id>" first, then "sablier_world:default". A missing
            // or undecodable entry falls through to the next one, ending at a default WidgetStyle.
            val config = decodeWidgetStyle(prefs.getString("$KIND:$appWidgetId", null))
                ?: decodeWidgetStyle(prefs.getString(KIND + ":default", null))
                ?: WidgetStyle()
            resolveWidgetState(config, context, defaultAccent)
        }
        val cities = remember(size) {
            // The database read blocks the composition. Any exception yields an empty list, which
            // shows the no-cities message.
            runCatching { runBlocking { AppLocator.from(context).database().clockDao().getAll() } }.getOrDefault(emptyList())
        }
        val mode = currentSizeClass()
        Scaffold(style, actionStartActivity(Intent(context, MainActivity::class.java)), 10.dp) {
            if (cities.isEmpty()) {
                Description(style, context.getString(R.string.world_no_cities), 0)
            } else {
                // Number of rows shown for each size class.
                val count = when (mode) {
                    SizeClass.SMALL -> 1
                    SizeClass.MEDIUM -> 3
                    SizeClass.LARGE -> 6
                }
                // Also keyed on the size class, so a resize changes the row count. The offset
                // suffixes are computed once here and stay as built until a key changes.
                val views = remember(size, mode) {
                    build(
                        context,
                        cities.take(count),
                        style.accent.toArgb(),
                        style.textColor.toArgb(),
                        style.style.shows(OFFSET),
                    )
                }
                AndroidRemoteViews(views, GlanceModifier.fillMaxSize())
            }
        }
    }

    companion object {
        const val KIND = "sablier_world"
        const val OFFSET = "offset"
        @JvmField
        val defaultAccent = Palette.themes[1].accent

        /**
         * These are parallel view-id tables: index i of CITY, CLOCK and ROW belongs to one row.
         * They must stay the same length, because build indexes all three by ROW's indices.
         */
        private val CITY = intArrayOf(
            R.id.w_city_0, R.id.w_city_1, R.id.w_city_2, R.id.w_city_3, R.id.w_city_4, R.id.w_city_5,
        )
        private val CLOCK = intArrayOf(
            R.id.w_clock_0, R.id.w_clock_1, R.id.w_clock_2, R.id.w_clock_3, R.id.w_clock_4, R.id.w_clock_5,
        )
        private val ROW = intArrayOf(
            R.id.w_row_0, R.id.w_row_1, R.id.w_row_2, R.id.w_row_3, R.id.w_row_4, R.id.w_row_5,
        )
    }

    private fun build(context: Context, cities: List<CityEntry>, accent: Int, onAccent: Int, showOffset: Boolean): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.sablier_world)
        val localOffsetSec = ZoneId.systemDefault().rules.getOffset(Instant.now()).totalSeconds
        // Loops over every row slot rather than over the city list, hiding each slot past the last
        // city.
        for (i in ROW.indices) {
            val city = cities.getOrNull(i)
            views.setViewVisibility(ROW[i], if (city == null) View.GONE else View.VISIBLE)
            if (city == null) continue
            // An unknown zone id makes the city offset equal the local one, so the difference is
            // zero and no suffix appears.
            val cityOffsetSec = runCatching { ZoneId.of(city.zoneId).rules.getOffset(Instant.now()).totalSeconds }
                .getOrDefault(localOffsetSec)
            // For example, a city offset of 19800 s with local 0 gives 5.5, shown as "  +5.5 h".
            // Local 3600 with a city at −18000 gives −6.0, shown with a typographic minus as "  −6
            // h".
            val diffHours = (cityOffsetSec - localOffsetSec) / 3600.0
            val rel = if (showOffset && diffHours != 0.0) {
                "  " + (if (diffHours > 0) "+" else "\u2212") + Math.abs(diffHours).let {
                    if (it % 1.0 == 0.0) "%d h".format(it.toInt()) else "%.1f h".format(it)
                }
            } else ""
            views.setTextViewText(CITY[i], city.name + rel)
            views.setTextColor(CITY[i], onAccent)
            // RemoteViews calls setTimeZone on the clock view by reflection, so each row's clock
            // ticks in its own zone without further updates.
            views.setString(CLOCK[i], "setTimeZone", city.zoneId)
            views.setTextColor(CLOCK[i], accent)
        }
        return views
    }
}
