package fr.sydetia.sablier.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppLocator

/**
 * After a reboot, a change of time or time zone, or an update of the app, the system has dropped
 * or misplaced the armed alarms: everything is armed again (AlarmScheduler.rescheduleAll).
 */
class RescheduleReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val app = AppLocator.from(context)
        val pending = goAsync()
        // On the main thread: rescheduleAll may show a Toast.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                app.scheduler.rescheduleAll()
            } finally {
                pending.finish()
            }
        }
    }
}
