/*
 * Widget action that records a lap. It reads one snapshot of the chronometer state, stores a lap
 * only while the chronometer runs, then redraws the widgets.
 */
package fr.sydetia.sablier.widget

import android.content.Context

import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback

import kotlinx.coroutines.flow.first

import unnamed.LapEntity
import unnamed.WidgetRefresher
import unnamed.AppLocator

class ChronoLapCallback : ActionCallback {
    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        val app = AppLocator.from(context)
        val chrono = app.chronoStore().state.first()
        // A paused chronometer adds no lap; with 5000 ms stored and a segment started 3000 ms ago,
        // the lap holds 8000 ms.
        if (chrono.running) {
            // Stored time plus the currently running segment
            app.database().lapDao().insert(
                LapEntity(
                    chrono.accumulated +
                        (if (chrono.running) (System.currentTimeMillis() - chrono.startedAt).coerceAtLeast(0L) else 0L)
                )
            )
        }
        WidgetRefresher.refresh(context)
    }
}
