package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Scheduler.
 *
 * Lance l'une des deux boucles du Scheduler selon [mode].
 */

class SchedulerCoroutine(
    private val mode: Int,  // 0 = tick, 1 = autosilence
    private val owner: SchedulerHost,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Any mode other than 0, not just 1, runs the auto-silence loop.
        when (mode) {
            0 -> owner.scheduler.tickLoop.run()
            else -> owner.scheduler.autoSilenceLoop.run()
        }
    }
}
