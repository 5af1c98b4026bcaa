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
 * then armed for its next day, since AlarmManager fires each PendingIntent once; a timer has ended.
 */
class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val kind = intent.getStringExtra("kind") ?: return
        val id = intent.getLongExtra("id", 0L)
        RingServiceStarter.ring(context, kind, id)
        val app = AppLocator.from(context)
        val pending = goAsync()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                if (kind == AlarmScheduler.EXTRA_KIND_ALARM) {
                    app.database().alarmDao().getById(id)?.let { app.scheduler.scheduleAlarm(it) }
                } else if (kind == AlarmScheduler.EXTRA_KIND_TIMER) {
                    // An ended timer is FINISHED without its countdown, as rescheduleAll leaves one.
                    app.database().timerDao().getById(id)?.let { app.database().timerDao().update(it.copy(status = "FINISHED", remainingMs = 0L)) }
                    app.scheduler.cancelTimer(id)
                }
            } finally {
                pending.finish()
            }
        }
    }
}
