package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The view model's actions, each launched in its scope (LaunchKt.launch): a suspend block over
 * the DAOs, the settings store and the scheduler. The trailing continuation and arity arguments
 * that the callers pass are not kept.
 */

/** Renames the timer [id]. */
class UpdateLabelTask(
    private val label: String, private val id: Long, private val vm: SablierViewModel,
    unused: Continuation<*>?, arity: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = vm.database.timerDao()
        val timer = dao.getById(id) ?: return
        dao.update(timer.copy(label = label))
    }
}

/** Stores the settings picked in the settings content; a null value stays as it is. */
class SaveTimeTask(
    private val volumeFadeSeconds: Int?, private val wakeLockMinutes: Int?, private val snoozeMinutes: Int?,
    private val vm: SablierViewModel, unused: Continuation<*>?, arity: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repo = vm.app.settingsRepository()
        repo.update { p ->
            volumeFadeSeconds?.let { p[repo.volumeFadeKey] = it }
            wakeLockMinutes?.let { p[repo.wakeLockKey] = it }
            snoozeMinutes?.let { p[repo.snoozeKey] = it }
        }
    }
}

/** On creation: when there is no timer preset yet, the three default ones (1, 5 and 10 minutes). */
class InitTask(private val vm: SablierViewModel, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = vm.database.timerDao()
        if (dao.presetCount() == 0) {
            for (minutes in longArrayOf(1, 5, 10)) dao.insertPreset(PresetRecord(label = "", durationMs = minutes * 60_000L))
        }
    }
}

/** Stores the bedside brightness fraction (0.01 to 1) and the animate flag. */
class SetSliderValueTask(
    private val vm: SablierViewModel, private val value: Float, private val animate: Boolean, unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repo = vm.app.settingsRepository()
        // SliderStateUpdate clamps the fraction and writes both keys.
        repo.store.editCopy(SliderStateUpdate(repo, value, animate, null))
    }
}

/** Pauses a running timer (keeping its remaining time) or starts a paused or idle one again. */
class HandleActionTask(
    private val timer: PresetLabel, private val vm: SablierViewModel, unused: Continuation<*>?, arity: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val now = System.currentTimeMillis()
        val next = if (timer.status == "RUNNING") {
            timer.copy(status = "IDLE", remainingMs = maxOf(0L, timer.endMillis - now))
        } else {
            val left = if (timer.remainingMs > 0L) timer.remainingMs else timer.durationMs
            timer.copy(status = "RUNNING", endMillis = now + left, remainingMs = left)
        }
        vm.save(next)
    }
}

/** Writes [timer] and arms its end (or cancels it when it is not running). */
class TimerUpdateTask(private val timer: PresetLabel, private val vm: SablierViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.save(timer)
}

internal suspend fun SablierViewModel.save(timer: PresetLabel) {
    database.timerDao().update(timer)
    settings.showTimerNotification(timer)
}

/** The editor's confirmation (kind 25): saves [alarm] (a new one when its id is 0) and arms it. */
class CoroutineTask(
    private val vm: SablierViewModel, private val alarm: AlarmEntity, unused: Continuation<*>?, arity: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = vm.database.alarmDao().upsert(alarm)
        vm.settings.scheduleAlarm(alarm.copy(id = if (alarm.id == 0L) id else alarm.id))
    }
}

/** Deletes the alarm [id] and cancels it. */
class AlarmDeleteTask(private val vm: SablierViewModel, private val id: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.database.alarmDao().delete(id)
        vm.settings.cancelAlarm(id)
    }
}
