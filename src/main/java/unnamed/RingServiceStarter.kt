package unnamed

import android.content.Context
import android.content.Intent
import fr.sydetia.sablier.alarm.RingService

object RingServiceStarter {
    /** Starts the ring of [kind] ("alarm", "timer", "test") for the row [id]. */
    @JvmStatic
    fun ring(context: Context, kind: String, id: Long) {
        context.startForegroundService(Intent(context, RingService::class.java).putExtra("kind", kind).putExtra("id", id))
    }

    /** Hands [action] (RingService.ACTION_STOP, _SNOOZE, _ADD_MINUTE) to the ringing service. */
    @JvmStatic
    fun send(context: Context, action: String) {
        context.startService(Intent(context, RingService::class.java).setAction(action))
    }
}
