package fr.sydetia.sablier.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.RingServiceStarter

/** Receives the RING broadcast armed by AlarmScheduler and starts the ringing service. */
class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val kind = intent.getStringExtra("kind") ?: return
        RingServiceStarter.ring(context, kind, intent.getLongExtra("id", 0L))
    }
}
