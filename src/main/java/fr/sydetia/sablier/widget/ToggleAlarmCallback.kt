/*
 * Flips an alarm's enabled flag from a widget tap and does nothing when the ID parameter or the
 * stored alarm is missing. It saves the new flag, then schedules the alarm as an enabled copy or
 * cancels it, and finally refreshes all widgets.
 */
package fr.sydetia.sablier.widget

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import unnamed.AppLocator
import unnamed.WidgetRefresher

class ToggleAlarmCallback : ActionCallback {
    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        val id = parameters[SablierAlarmsWidget.ID] ?: return
        val app = AppLocator.from(context)
        val row = app.database().alarmDao().getById(id) ?: return
        val nowEnabled = !row.enabled
        app.database().alarmDao().setEnabled(id, nowEnabled)
        if (nowEnabled) app.scheduler.scheduleAlarm(row.copy(enabled = true))
        else app.scheduler.cancelAlarm(id)
        WidgetRefresher.refreshAll(context)
    }
}
