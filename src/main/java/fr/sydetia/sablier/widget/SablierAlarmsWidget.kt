/*
 * Home-screen widget listing alarms, each drawn as a switch whose tap runs ToggleAlarmCallback
 * with that alarm's id. Rendering reads the widget's style from shared preferences and the alarms
 * from the database, and caches both until the style version key changes. Alarms are sorted by
 * next trigger time and cut to a count set by the size class, and Scaffold receives an action that
 * starts MainActivity.
 */
package fr.sydetia.sablier.widget

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.Switch
import androidx.glance.appwidget.SwitchDefaults
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.provideContent
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.glance.unit.ColorProvider

import fr.sydetia.sablier.MainActivity
import fr.sydetia.sablier.R

import kotlinx.coroutines.runBlocking

import unnamed.AlarmEntity
import unnamed.AppLocator
import unnamed.Description
import unnamed.Palette
import unnamed.RESPONSIVE_SIZES
import unnamed.Scaffold
import unnamed.SizeClass
import unnamed.WidgetState
import unnamed.WidgetStyle
import unnamed.currentSizeClass
import unnamed.currentStyleVersion
import unnamed.formatDays
import unnamed.decodeWidgetStyle
import unnamed.resolveWidgetState
import unnamed.textStyle

class SablierAlarmsWidget : GlanceAppWidget() {

    /**
     * Responsive mode may compose the content once per listed size, so the size class can differ
     * between renders of one widget.
     */
    override val sizeMode = SizeMode.Responsive(RESPONSIVE_SIZES)

    override val stateDefinition = PreferencesGlanceStateDefinition

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // The numeric id keys this widget's own style entry in preferences.
        val appWidgetId =
            GlanceAppWidgetManager(context).getAppWidgetId(id)
        provideContent { GlanceContent(context, appWidgetId) }
    }

    /** The content of widget [appWidgetId] (also rendered by GlanceWidgetContent 5). */
    @Composable
    fun GlanceContent(context: Context, appWidgetId: Int) {
        // Both remember blocks are keyed on this value, so a new style version re-reads the style
        // and re-queries the alarms.
        val key = currentStyleVersion()
        val state = remember(key) {
            // For widget 42 the keys tried are "sablier_alarms:42", then "sablier_alarms:default".
            val prefs = context.applicationContext
                .getSharedPreferences("widgetkit_styles", Context.MODE_PRIVATE)
            // Per-widget style, then the shared default, then built-in defaults
            val style = decodeWidgetStyle(prefs.getString("$KIND:$appWidgetId", null))
                ?: decodeWidgetStyle(prefs.getString("$KIND:default", null))
                ?: WidgetStyle()
            resolveWidgetState(style, context, defaultAccent)
        }
        val rows: List<AlarmEntity> = remember(key) {
            // A failure in locating the app, querying or sorting yields an empty list, so the
            // empty-alarm message is shown.
            runCatching {
                val app = AppLocator.from(context)
                // runBlocking waits for the suspending query inside composition, and the sort puts
                // the smallest nextTriggerTime first.
                runBlocking { app.database().alarmDao().getAll() }
                    .sortedWith(compareBy<AlarmEntity> { app.scheduler.nextTriggerTime(it) })
            }.getOrDefault(emptyList())
        }
        val mode = currentSizeClass()
        val deep = Intent(context, MainActivity::class.java)
            .setAction("android.intent.action.SHOW_ALARMS")
        Scaffold(state, actionStartActivity(deep)) {
            when {
                rows.isEmpty() -> Description(
                    state,
                    context.getString(R.string.widget_empty_alarm),
                    0,
                )
                else -> {
                    // With 5 alarms, a MEDIUM widget shows the 3 soonest and a LARGE one shows all
                    // 5, since take stops at the list size.
                    val limit = when (mode) {
                        SizeClass.SMALL -> 1
                        SizeClass.MEDIUM -> 3
                        SizeClass.LARGE -> 6
                    }
                    Rows(state = state, rows = rows.take(limit), mode = mode)
                }
            }
        }
    }

    @Composable
    private fun Rows(state: WidgetState, rows: List<AlarmEntity>, mode: SizeClass) {
        val style = state.style
        Column(
            modifier = GlanceModifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            for (alarm in rows) {
                // Zero-padded, so hour 7 and minute 5 render as 07:05.
                val time = String.format("%02d:%02d", alarm.hour, alarm.minute)
                // The label is added only when the style shows it and it is non-blank. Days are
                // added only when shown and the widget is not SMALL, and the parts are joined by a
                // middle dot.
                val details = buildList {
                    if (style.shows(LABEL) && !alarm.label.isBlank()) {
                        add(alarm.label)
                    }
                    if (style.shows(DAYS) && mode != SizeClass.SMALL) {
                        add(formatDays(alarm.daysMask))
                    }
                }
                    .joinToString(" · ")
                // Each switch carries its own alarm id under ID, so the callback can tell which
                // alarm was tapped.
                val onChanged = actionRunCallback<ToggleAlarmCallback>(actionParametersOf(ID to alarm.id))
                // Without details the text is just the time; otherwise it is the time, two spaces,
                // then the details.
                val subtitle = if (details.isNotEmpty()) "$time  $details" else time
                val fontSize = (if (mode == SizeClass.SMALL) 16 else 17).sp
                val labelStyle = state.textStyle(fontSize, alarm.enabled, !alarm.enabled)
                // Checked parts use the accent, with the track at 45% alpha. Unchecked parts use
                // the muted text color and a translucent gray track.
                val colors = SwitchDefaults.colors(
                    checkedThumbColor = ColorProvider(state.accent),
                    uncheckedThumbColor = ColorProvider(state.mutedTextColor),
                    checkedTrackColor = ColorProvider(state.accent.copy(alpha = 0.45f)),
                    uncheckedTrackColor = ColorProvider(Color.Gray.copy(alpha = 0.35f)),
                )
                Switch(
                    checked = alarm.enabled,
                    onCheckedChange = onChanged,
                    modifier = GlanceModifier.fillMaxWidth().padding(vertical = 2.dp),
                    text = subtitle,
                    style = labelStyle,
                    colors = colors,
                )
            }
        }
    }

    companion object {

        /**
         * Prefix of the style preference keys read in GlanceContent.
         */
        const val KIND = "sablier_alarms"

        /**
         * LABEL and DAYS name style elements checked with style.shows in Rows.
         */
        const val LABEL = "label"

        const val DAYS = "days"

        /**
         * Key carrying the alarm id to ToggleAlarmCallback.
         */
        internal val ID = ActionParameters.Key<Long>("sablier_alarm_id")

        /**
         * Second palette entry, passed to resolveWidgetState with the parsed style.
         */
        @JvmField
        internal val defaultAccent = Palette.themes[1].accent
    }
}
