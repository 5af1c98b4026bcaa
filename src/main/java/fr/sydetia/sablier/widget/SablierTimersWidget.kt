/*
 * Renders a home-screen widget with two parts: chips that start a preset timer when tapped, and
 * running timers whose countdowns are drawn by native chronometers. provideGlance turns the
 * GlanceId into an app widget id and hands it to GlanceContent. GlanceContent resolves the colours
 * from the saved style and loads presets and running timers from the database, then passes both to
 * Content inside Scaffold. Content picks how many running rows and preset chips fit the size
 * class, and embeds the RemoteViews that buildRunning fills in. The style and the data are both
 * cached with remember, keyed on the widget size and the style version.
 */
package fr.sydetia.sablier.widget

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.widget.RemoteViews
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.LocalSize
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.AndroidRemoteViews
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.text.Text
import androidx.glance.unit.ColorProvider
import unnamed.Description
import unnamed.Palette
import unnamed.RESPONSIVE_SIZES
import unnamed.Scaffold
import unnamed.SizeClass
import unnamed.WidgetState
import unnamed.WidgetStyle
import unnamed.currentSizeClass
import unnamed.currentStyleVersion
import unnamed.decodeWidgetStyle
import unnamed.resolveWidgetState
import unnamed.textStyle
import fr.sydetia.sablier.MainActivity
import fr.sydetia.sablier.R
import fr.sydetia.sablier.SablierApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import unnamed.AppLocator
import unnamed.DataStoreCreator
import unnamed.PresetLabel
import unnamed.PresetRecord
import unnamed.TimerSnapshot
import unnamed.StateHash

/**
 * Widget À minuteries : grille de raccourcis (un tap lance la présélection)
 * et minuteries en cours avec compte à rebours.
 */
class SablierTimersWidget : GlanceAppWidget() {

    /**
     * Glance composes the content once for each size in RESPONSIVE_SIZES, and LocalSize reports
     * which one is being drawn.
     */
    override val sizeMode: SizeMode.Responsive = SizeMode.Responsive(RESPONSIVE_SIZES)

    override val stateDefinition = DataStoreCreator.INSTANCE

    @Composable
    private fun Content(
        context: Context,
        state: WidgetState,
        data: TimerSnapshot,
        mode: SizeClass,
        size: DpSize
    ) {

        val style = state.style

        // The running section appears only when the style enables it and at least one timer is
        // running, so a widget with no running timers falls through to the presets.
        val showRunning = style.shows(RUNNING) && data.running.isNotEmpty()
        // Limits the running rows to 1, 2 or 4, so a LARGE widget fills all four rows that the
        // running list layout provides.
        val rowCount = when (mode) {
            SizeClass.SMALL -> 1;
            SizeClass.MEDIUM -> 2;
            SizeClass.LARGE -> 4
        }
        val shownPresets = if (style.shows(PRESETS)) {
            val gridCols = when (mode) {
                SizeClass.SMALL -> 2;
                SizeClass.MEDIUM -> 3;
                SizeClass.LARGE -> 6
            }
            data.presets.take(gridCols)
        } else {
            emptyList()
        }
        // En petit format, les minuteries en cours prennent toute la place.
        val compact = mode == SizeClass.SMALL && showRunning
        Column(
            modifier = GlanceModifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (showRunning) {
                // This is rebuilt only when size, mode or version changes. The chronometers tick on
                // their own, so no recomposition is needed for the countdown.
                val views = remember(size, mode, currentStyleVersion()) {
                    buildRunning(
                        context,
                        data.running.take(rowCount),
                        state.textColor.toArgb(),
                        state.mutedTextColor.toArgb()
                    )
                }
                // defaultWeight lets the running list take whatever height the Column has left
                // after the preset rows.
                Box(modifier = GlanceModifier.fillMaxWidth().defaultWeight()) {
                    AndroidRemoteViews(views, GlanceModifier.fillMaxSize())
                }
            }
            if (!compact && shownPresets.isNotEmpty()) {
                // The spacer separates the two sections, so it is added only when running timers
                // are shown above the chips.
                if (showRunning) {
                    Spacer(GlanceModifier.height(6.dp))
                }
                // With 6 presets in LARGE, chunked(3) gives two rows of 3; the other sizes put at
                // most 3 chips in a single row.
                val rows = if (mode == SizeClass.LARGE) shownPresets.chunked(3) else listOf(shownPresets)
                for (rowItems in rows) {
                    Row(
                        modifier = GlanceModifier.fillMaxWidth().padding(vertical = 2.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        PresetChips(rowItems, state)
                    }
                }
            }
            // Shown when both sections are hidden, either by the style or because there are no
            // presets and no running timers.
            if (!showRunning && shownPresets.isEmpty()) {
                Description(state, context.getString(R.string.widget_timers_empty), 0)
            }
        }
    }

    /**
     * Fills a fixed layout of four rows and gives back RemoteViews, so each countdown keeps
     * ticking without being rebuilt.
     */
    private fun buildRunning(
        context: Context,
        list: List<PresetLabel>,
        countdownColor: Int,
        nameColor: Int
    ): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.widget_running_list)
        val nowWall = System.currentTimeMillis()
        val nowRt = SystemClock.elapsedRealtime()
        // The loop runs over all four row ids rather than over the list, so rows with no timer are
        // set to GONE.
        for (i in ROW.indices) {
            val preset = list.getOrNull(i)
            views.setViewVisibility(ROW[i], if (preset == null) View.GONE else View.VISIBLE)
            if (preset != null) {
                views.setTextViewText(NAME[i],
                    preset.label.ifBlank { StateHash.formatTime(preset.durationMs) })
                views.setTextColor(NAME[i], nameColor)
                views.setTextColor(LEFT[i], countdownColor)
                // Le chrono compte à rebours tout seul.
                views.setChronometerCountDown(LEFT[i], true)
                // The chronometer base uses the elapsedRealtime clock, so the wall-clock end time
                // is moved onto it. Example: nowWall 1,000,000, endMillis 1,090,000 and nowRt
                // 5,000 give base 95,000, and the chronometer shows 90 s left.
                views.setChronometer(LEFT[i],
                    nowRt + (preset.endMillis - nowWall), null, true)
            }
        }
        return views
    }

    override suspend fun provideGlance(
        context: Context,
        id: GlanceId
    ) {
        val awId = GlanceAppWidgetManager(context).getAppWidgetId(id)
        provideContent { GlanceContent(context, awId) }
    }

    /** The content of widget [awId] (also rendered by GlanceWidgetContent 8). */
    @Composable
    fun GlanceContent(context: Context, awId: Int) {
        val size = LocalSize.current

        // Couleurs résolues
        val state = remember(size, currentStyleVersion()) {
            val prefs = context.applicationContext
                .getSharedPreferences("widgetkit_styles", Context.MODE_PRIVATE)
            // Lookup order: the key "sablier_timers:<id>", then "sablier_timers:default", then a
            // default WidgetStyle() when both decode to null.
            val style = decodeWidgetStyle(prefs.getString("$KIND:$awId", null))
                ?: decodeWidgetStyle(prefs.getString("$KIND:default", null))
                ?: WidgetStyle()
            resolveWidgetState(style, context, defaultAccent)
        }
        val snapshot = remember(size, currentStyleVersion()) {
            // Any Throwable leaves an empty snapshot, so the widget shows the empty message
            // instead of failing to render.
            try {
                val app: SablierApp = AppLocator.from(context)
                val now = System.currentTimeMillis()
                // Takes only the first value the presets flow emits, so this is a one-time read.
                val presets = runBlocking { app.database().timerDao().observePresets().first() }
                val running = runBlocking { app.database().timerDao().getAll() }
                    .filter { it.status == "RUNNING" && it.endMillis > now }
                    .sortedBy { it.endMillis }
                TimerSnapshot(presets, running)
            } catch (e: Throwable) {
                TimerSnapshot(emptyList(), emptyList())
            }
        }
        val mode = currentSizeClass()
        // This intent opens MainActivity with the SHOW_TIMERS action and is passed to Scaffold
        // together with the 10.dp value.
        val intent = Intent(context, MainActivity::class.java)
            .setAction("android.intent.action.SHOW_TIMERS")
        Scaffold(state, actionStartActivity(intent), 10.dp) {
            Content(context, state, snapshot, mode, size)
        }
    }

    companion object {
        /** The preset chips of one row (WidgetContent renders them too). */
        @JvmStatic
        @Composable
        fun RowScope.PresetChips(rowItems: List<PresetRecord>, state: WidgetState) {
            // A 6.dp gap goes between chips, but none before the first chip.
            rowItems.forEachIndexed { index, preset ->
                if (index > 0) {
                    Spacer(GlanceModifier.width(6.dp))
                }
                Box(
                    modifier = GlanceModifier
                        .background(ColorProvider(state.accent.copy(alpha = 0.22f)))
                        .cornerRadius(14.dp)
                        .padding(horizontal = 12.dp, vertical = 8.dp)
                        .clickable(actionRunCallback<StartTimerCallback>(
                            actionParametersOf(MS to preset.durationMs))),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "▶ ${preset.label}",
                        style = state.textStyle(14.sp, true, false),
                        maxLines = 1
                    )
                }
            }
        }

        /**
         * Prefix of the per-widget and default style keys in the "widgetkit_styles" preferences.
         */
        const val KIND = "sablier_timers"
        /**
         * PRESETS and RUNNING are the section names passed to style.shows in Content.
         */
        const val PRESETS = "presets"
        const val RUNNING = "running"

        /**
         * The key's name must match the one StartTimerCallback uses to read the duration.
         */
        val MS = ActionParameters.Key<Long>("sablier_timer_ms")
        @JvmField
        val defaultAccent = Palette.themes[1].accent

        // Une ligne par minuterie en cours (nom + compte).
        private val NAME = intArrayOf(
            R.id.run_name_0, R.id.run_name_1,
            R.id.run_name_2, R.id.run_name_3)
        /**
         * NAME, LEFT and ROW are parallel arrays read with the same index i, so they must keep the
         * same length. The length of ROW sets how many rows buildRunning touches.
         */
        private val LEFT = intArrayOf(
            R.id.run_left_0, R.id.run_left_1,
            R.id.run_left_2, R.id.run_left_3)
        private val ROW = intArrayOf(
            R.id.run_row_0, R.id.run_row_1,
            R.id.run_row_2, R.id.run_row_3)
    }
}
