package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlin.coroutines.resume

// Stand-ins for compose-foundation ContentInViewNode's bring-into-view parts.

typealias DispatchType = MutatePriority

/** The node's state as the animation launch touches it. */
interface ScopedRunner {
    val lock: LockHandle
    val mutex: MutatorMutex
    var isRunning: Boolean
    var isTracking: Boolean
}

/** A bring-into-view request. */
interface RunRequest

/** The channel the animation reads its updates from. */
interface ChannelHolder

/** Stands in for BringIntoViewRequestPriorityQueue: the waiting requests. */
class LockHandle {
    val waiters = mutableListOf<CancellableContinuation<Unit>>()

    fun resumeAll() {
        val all = waiters.toList()
        waiters.clear()
        all.forEach { it.resume(Unit) }
    }

    fun cancelAll(cause: Throwable?) {
        val all = waiters.toList()
        waiters.clear()
        all.forEach { it.cancel(cause) }
    }
}

/** The animation run under the node's mutex; its body is not in the code base. */
class InnerTask(
    val request: RunRequest,
    val owner: ScopedRunner,
    val channel: ChannelHolder,
    val timeoutMillis: Long,
    val job: Job,
) {
    suspend operator fun invoke() {
    }
}
