package unnamed

import android.os.SystemClock
import fr.sydetia.sablier.alarm.RingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Fondu d'entrée : le volume du lecteur du service monte de 0.05 à 1.0 en [seconds] secondes.
 * Le fondu s'arrête quand le lecteur disparaît.
 */
class VolumeFade(
    private val seconds: Int,
    private val service: RingService,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val start = SystemClock.elapsedRealtime()
        val total = seconds * 1000f
        while (true) {
            val fraction = ((SystemClock.elapsedRealtime() - start) / total).coerceAtMost(1f)
            val volume = 0.05f + 0.95f * fraction
            val player = service.player ?: return
            player.setVolume(volume, volume)
            if (fraction >= 1f) return
            delay(STEP_MS)
        }
    }

    private companion object {
        const val STEP_MS = 200L
    }
}
