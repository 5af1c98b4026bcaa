package fr.sydetia.sablier.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AlarmScheduler
import unnamed.AppLocator
import unnamed.RingServiceStarter

/**
 * Receives the RING broadcast armed by AlarmScheduler and starts the ringing service. An alarm is
 * then armed for its next day, since AlarmManager fires each PendingIntent once.
 */
class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val kind = intent.getStringExtra("kind") ?: return
        val id = intent.getLongExtra("id", 0L)
        RingServiceStarter.ring(context, kind, id)
        if (kind == AlarmScheduler.EXTRA_KIND_ALARM) {
            val app = AppLocator.from(context)
            val pending = goAsync()
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    app.database().alarmDao().getById(id)?.let { app.scheduler.scheduleAlarm(it) }
                } finally {
                    pending.finish()
                }
            }
        }
    }
}
