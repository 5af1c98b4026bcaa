/*
 * Widget action that starts or pauses the chronometer from one snapshot of its state. Both
 * branches use a single clock reading, and the widgets are redrawn afterwards.
 */
package fr.sydetia.sablier.widget

import android.content.Context

import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback

import kotlinx.coroutines.flow.first

import unnamed.WidgetRefresher
import unnamed.AppLocator

class ChronoToggleCallback : ActionCallback {
    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        val app = AppLocator.from(context)
        val chrono = app.chronoStore().state.first()
        val now = System.currentTimeMillis()
        if (chrono.running) {
            // Pause: fold the running segment into the stored time
            app.chronoStore().update(
                false,
                0L,
                chrono.accumulated + (if (chrono.running) (now - chrono.startedAt).coerceAtLeast(0L) else 0L),
            )
        } else {
            // Resume: the start time becomes now and the stored total carries over, so the next
            // pause adds only the new segment.
            app.chronoStore().update(true, now, chrono.accumulated)
        }
        WidgetRefresher.refresh(context)
    }
}
