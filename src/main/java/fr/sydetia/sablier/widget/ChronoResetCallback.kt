/*
 * Widget action that stops and zeroes the chronometer, deletes every stored lap, then redraws the
 * widgets to show the cleared state.
 */
package fr.sydetia.sablier.widget

import android.content.Context

import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback

import unnamed.WidgetRefresher
import unnamed.AppLocator

class ChronoResetCallback : ActionCallback {
    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        val app = AppLocator.from(context)
        // Not running, no start time, zero stored time.
        app.chronoStore().update(false, 0L, 0L)
        app.database().lapDao().clear()
        WidgetRefresher.refresh(context)
    }
}
