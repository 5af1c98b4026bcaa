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
}
