/*
 * Renders a home-screen stopwatch widget with Glance. Each time content is provided, it resolves a
 * style from shared preferences and reads the stopwatch record and lap list once. It then lays out
 * the time, recent laps and control buttons according to the current size class. The time is drawn
 * by a RemoteViews chronometer, so the launcher keeps it ticking without further updates. Style,
 * snapshot and views are cached with remember on size and style version, so a change to either key
 * rebuilds them.
 */
package fr.sydetia.sablier.widget

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.util.TypedValue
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
import androidx.glance.action.Action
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
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.text.Text
import androidx.glance.unit.ColorProvider
import androidx.glance.state.PreferencesGlanceStateDefinition
import fr.sydetia.sablier.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import unnamed.AppLocator
import unnamed.ChronoSnapshot
import unnamed.SizeClass
import unnamed.Palette
import unnamed.RESPONSIVE_SIZES
import unnamed.Scaffold
import unnamed.WidgetState
import unnamed.WidgetStyle
import unnamed.StateHash
import unnamed.currentSizeClass
import unnamed.currentStyleVersion
import unnamed.decodeWidgetStyle
import unnamed.resolveWidgetState
import unnamed.textStyle

class SablierChronoWidget : GlanceAppWidget() {

    companion object {
        /**
         * Prefix of the style preference keys, which take the form "sablier_chrono:<id>" or
         * "sablier_chrono:default".
         */
        const val KIND = "sablier_chrono"
        /**
         * Element key passed to the style's shows check, which decides whether lap lines are
         * drawn.
         */
        const val LAPS = "laps"

        /**
         * Requires Palette.themes to hold at least two entries.
         */
        @JvmField
        val defaultAccent: Int = Palette.themes[1].accent
    }

    override val sizeMode = SizeMode.Responsive(RESPONSIVE_SIZES)

    override val stateDefinition = PreferencesGlanceStateDefinition

    override suspend fun provideGlance(ctx: Context, id: GlanceId) {
        // The integer widget id is needed to find the per-widget style key in shared preferences.
        val appWidgetId = GlanceAppWidgetManager(ctx).getAppWidgetId(id)
        provideContent { GlanceContent(ctx, appWidgetId) }
    }

    /** The content of widget [appWidgetId] (also rendered by GlanceWidgetContent 6). */
    @Composable
    fun GlanceContent(ctx: Context, appWidgetId: Int) {
        val size = LocalSize.current
        // Keying on currentStyleVersion lets a style edit force a fresh read without a size
        // change. For example, widget 42 looks up "sablier_chrono:42" first.
        val style = remember(size, currentStyleVersion()) {
            val prefs = ctx.applicationContext.getSharedPreferences("widgetkit_styles", Context.MODE_PRIVATE)
            // Per-widget style first, then the kind's default, then the built-in style
            val spec = decodeWidgetStyle(prefs.getString("$KIND:$appWidgetId", null))
                ?: decodeWidgetStyle(prefs.getString("$KIND:default", null))
                ?: WidgetStyle()
            resolveWidgetState(spec, ctx, defaultAccent)
        }
        // The snapshot is read once per size. It is read again only when the size or the version
        // changes, or the content is provided again.
        val snapshot = remember(size, currentStyleVersion()) {
            // Any failure while reading the store or database yields a zeroed, stopped snapshot,
            // so the widget still renders.
            runCatching {
                val app = AppLocator.from(ctx)
                // runBlocking holds the composition until each flow emits its first value.
                val record = runBlocking { app.chronoStore().state.first() }
                val lapRecords = runBlocking { app.database().lapDao().observeAll().first() }
                val lapTimes = lapRecords.map { it.totalMs }
                val running = record.running
                val now = System.currentTimeMillis()
                val accumulated = record.accumulated
                // Example: startedAt 10000, now 13500, accumulated 2000 gives live 3500 and
                // elapsed 5500. coerceAtLeast keeps a backward wall-clock jump from subtracting
                // time.
                val live = if (record.running) (now - record.startedAt).coerceAtLeast(0L) else 0L
                // A fresh ArrayList copy of the lap totals is handed to StateHash.toDeltaList to
                // build the lap entries.
                ChronoSnapshot(accumulated + live, StateHash.toDeltaList(ArrayList(lapTimes)), running)
            }.getOrDefault(ChronoSnapshot(0L, emptyList(), false))
        }
        val sizeClass = currentSizeClass()
        // Tapping the widget outside its buttons opens MainActivity with the "tab" extra set to 3.
        val intent = Intent(ctx, MainActivity::class.java).putExtra("tab", 3)
        Scaffold(style, actionStartActivity(intent), 10.dp) {
            Content(ctx, style, snapshot, sizeClass, size)
        }
    }

    @Composable
    private fun Content(
        ctx: Context,
        style: WidgetState,
        snapshot: ChronoSnapshot,
        sizeClass: SizeClass,
        size: DpSize,
    ) {
        // The RemoteViews are rebuilt only when size, size class or style version change. Text is
        // 28 sp on SMALL and 38 sp otherwise.
        val views = remember(size, sizeClass, currentStyleVersion()) {
            buildView(ctx, snapshot, style.textColor.toArgb(), if (sizeClass == SizeClass.SMALL) 28f else 38f)
        }
        Column(
            modifier = GlanceModifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // defaultWeight gives the chronometer whatever height the lap lines and buttons leave
            // over.
            Box(modifier = GlanceModifier.fillMaxWidth().defaultWeight()) {
                AndroidRemoteViews(views, GlanceModifier.fillMaxSize())
            }
            if (sizeClass == SizeClass.LARGE && style.style.shows(LAPS) && snapshot.laps.isNotEmpty()) {
                // Shows the newest laps first. For example, with laps 1 to 6 the lines read 6, 5,
                // 4, 3.
                for (lap in snapshot.laps.takeLast(4).reversed()) {
                    Text(
                        text = ctx.getString(2131689917, lap.number, StateHash.formatTime(lap.durationMs)),
                        modifier = GlanceModifier.fillMaxWidth(),
                        style = style.textStyle(14.sp, false, true),
                        maxLines = 1,
                    )
                }
                Spacer(GlanceModifier.height(6.dp))
            } else if (sizeClass == SizeClass.MEDIUM && style.style.shows(LAPS) && snapshot.laps.isNotEmpty()) {
                // MEDIUM has room for only the most recent lap.
                val lap = snapshot.laps.last()
                Text(
                    text = ctx.getString(2131689917, lap.number, StateHash.formatTime(lap.durationMs)),
                    modifier = GlanceModifier.fillMaxWidth(),
                    style = style.textStyle(13.sp, false, true),
                    maxLines = 1,
                )
                Spacer(GlanceModifier.height(4.dp))
            }
            Row(
                modifier = GlanceModifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                val running = snapshot.running
                val elapsed = snapshot.elapsedMs
                // Three labels: one while running, one when stopped with time recorded, and one
                // when stopped at zero.
                val toggleLabel = if (running) {
                    ctx.getString(2131689830)
                } else if (elapsed > 0L) {
                    ctx.getString(2131689857)
                } else {
                    ctx.getString(2131689893)
                }
                Button(style, toggleLabel, actionRunCallback<ChronoToggleCallback>(), true)
                // SMALL keeps only the toggle button.
                if (sizeClass != SizeClass.SMALL) {
                    if (running) {
                        Spacer(GlanceModifier.width(6.dp))
                        // The lap button appears only while running.
                        Button(style, ctx.getString(2131689919), actionRunCallback<ChronoLapCallback>(), false)
                    }
                    // The reset button appears only when stopped with time recorded. Lap and reset
                    // never show together, so a row holds at most two buttons.
                    if (!running && elapsed > 0L) {
                        Spacer(GlanceModifier.width(6.dp))
                        Button(style, ctx.getString(2131689845), actionRunCallback<ChronoResetCallback>(), false)
                    }
                }
            }
        }
    }

    @Composable
    private fun Button(style: WidgetState, label: String, onClick: Action, primary: Boolean) {
        // The primary button gets a stronger accent tint, 0.35 alpha against 0.18.
        val tint = style.accent.copy(alpha = if (primary) 0.35f else 0.18f)
        Box(
            modifier = GlanceModifier
                .background(ColorProvider(tint))
                .cornerRadius(14.dp)
                .padding(horizontal = 12.dp, vertical = 8.dp)
                .clickable(onClick),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = label,
                style = style.textStyle(14.sp, true, false),
                maxLines = 1,
            )
        }
    }

    // The chronometer ticks on its own in the launcher, based on the elapsed time at render
    private fun buildView(ctx: Context, snapshot: ChronoSnapshot, color: Int, textSizeSp: Float): RemoteViews {
        val views = RemoteViews(ctx.packageName, 2131428497)
        views.setTextViewTextSize(2131230873, TypedValue.COMPLEX_UNIT_SP, textSizeSp)
        views.setTextColor(2131230873, color)
        // The chronometer counts up from its base.
        views.setChronometerCountDown(2131230873, false)
        // Setting the base to elapsedMs before now makes the chronometer show the snapshot's
        // elapsed time at render. For example, 5500 ms puts the base 5.5 s earlier. When stopped,
        // the started flag is false, so the value stays frozen.
        views.setChronometer(2131230873, SystemClock.elapsedRealtime() - snapshot.elapsedMs, null, snapshot.running)
        return views
    }
}
