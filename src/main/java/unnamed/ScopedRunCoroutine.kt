package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

/**
 * Runs [InnerTask] under the owner's mutex with default priority, then resumes
 * the pending requests held by the owner's lock.
 *
 * On cancellation the pending requests are cancelled with that cause; on any
 * other error they are cancelled without a cause. The owner's flags are reset
 * in every case.
 */

class ScopedRunCoroutine(
    private val owner: ScopedRunner,
    private val request: RunRequest,
    private val channel: ChannelHolder,
    private val timeoutMillis: Long,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val lock: LockHandle = owner.lock
        val job = scope.coroutineContext.job
        try {
            // Set before taking the mutex, so it is also true while waiting for it.
            owner.isRunning = true
            owner.mutex.mutate(DispatchType.Default) {
                InnerTask(request, owner, channel, timeoutMillis, job)()
            }
            // Resumes waiters only on success. The cancelAll(null) below still clears any left
            // over.
            lock.resumeAll()
        } catch (e: CancellationException) {
            owner.isRunning = false
            // Waiters get the cancellation cause, and it is rethrown so cancellation reaches the
            // caller.
            lock.cancelAll(e)
            owner.isTracking = false
            throw e
        } catch (t: Throwable) {
            owner.isRunning = false
            lock.cancelAll(null)
            owner.isTracking = false
            throw t
        }
        owner.isRunning = false
        lock.cancelAll(null)
        owner.isTracking = false
    }
}
