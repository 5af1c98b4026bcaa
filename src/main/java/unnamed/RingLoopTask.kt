package unnamed

import fr.sydetia.sablier.alarm.RingService
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Boucle de sonnerie : sans réaction de l'utilisateur, la sonnerie de [kind] ([label]) se tait
 * d'elle-même après la durée configurée ([AlarmData.wakeLockMinutes], 1 minute au moins). Le
 * wake-lock de RingStarter tient une minute de plus.
 */
class RingLoopTask(
    private val settings: AlarmData,
    private val kind: String,
    private val service: RingService,
    private val label: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(max(1, settings.wakeLockMinutes) * 60_000L)
        service.stopRinging()
    }
}
