/*
 * Starts a countdown timer from a widget tap, using the duration in the MS parameter and doing
 * nothing if it is absent. It inserts an unlabeled timer ending at now plus that duration, shows
 * its notification with the database row id, then refreshes all widgets.
 */
package fr.sydetia.sablier.widget

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import unnamed.AppLocator
import unnamed.PresetLabel
import unnamed.WidgetRefresher

class StartTimerCallback : ActionCallback {
    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        val ms = parameters[SablierTimersWidget.MS] ?: return
        val app = AppLocator.from(context)
        val now = System.currentTimeMillis()
        val t = PresetLabel(label = "", durationMs = ms, endMillis = now + ms)
        val rowId = app.database().timerDao().insert(t)
        app.scheduler.showTimerNotification(t.copy(id = rowId))
        WidgetRefresher.refreshAll(context)
    }
}
