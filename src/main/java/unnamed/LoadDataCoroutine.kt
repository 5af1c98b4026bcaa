/*
 * Loads one snapshot of app data, chosen by step: alarms and timers straight from their DAOs;
 * laps, settings and timer presets from the first emission of their flows; or the scheduler's next
 * alarm. A step outside 0 to 5 falls back to the timer list, the same as step 4.
 */
package unnamed

import fr.sydetia.sablier.SablierApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * One-shot data loads, selected by [step]; returns the loaded value.
 */

class LoadDataCoroutine(
    private val step: Int,
    private val app: SablierApp,
) : suspend (CoroutineScope) -> Any? {

    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        return when (step) {
            0 -> {
                val dao = app.database().alarmDao()
                dao.getAll()
            }
            1 -> {
                val flow = app.database().lapDao().observeAll()
                // first() suspends until the flow emits once, then stops collecting, so the caller
                // gets the current value rather than a live stream.
                flow.first()
            }
            2 -> {
                val settings = app.settingsRepository().settings
                settings.first()
            }
            3 -> {
                val flow = app.database().timerDao().observePresets()
                flow.first()
            }
            4 -> {
                val dao = app.database().timerDao()
                dao.getAll()
            }
            5 -> {
                // The next alarm with its trigger time, or null.
                app.scheduler.findNextAlarm()
            }
            else -> app.database().timerDao().getAll()
        }
    }
}
