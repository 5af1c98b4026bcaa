package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The timer actions FlowUpdater launches on [state]. The code builds it in two argument orders,
 * `(state, vm, null)` and `(vm, state, null, kind)`; both land here. Kind 0 starts [state] as a
 * new running timer with its end armed, kind 1 (the three-argument order) deletes the timer
 * [state] and cancels its end, kind 2 deletes the preset whose id [state] carries.
 */
class PresetTask(
    private val vm: SablierViewModel, private val state: PresetLabel, unused: Continuation<*>?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(state: PresetLabel, vm: SablierViewModel, unused: Continuation<*>?) : this(vm, state, unused, 1)

    override suspend fun invoke(scope: CoroutineScope) {
        val dao = vm.database.timerDao()
        when (kind) {
            0 -> {
                val now = System.currentTimeMillis()
                val timer = PresetLabel(label = state.label, durationMs = state.durationMs, endMillis = now + state.durationMs)
                // Inserted first so the armed end carries the row id.
                vm.settings.showTimerNotification(timer.copy(id = dao.insert(timer)))
            }
            1 -> {
                dao.delete(state.id)
                vm.settings.cancelTimer(state.id)
            }
            else -> dao.deletePreset(state.id)
        }
    }
}
