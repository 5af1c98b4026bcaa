package unnamed

import androidx.room.util.dropFtsSyncTriggers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object LaunchKt {
    /** After the migration steps, Room's FTS sync triggers are dropped (they are recreated on open). */
    @JvmStatic
    fun afterMigration(connection: DbConnection) = dropFtsSyncTriggers(connection.raw)

    /** kotlinx.coroutines' launch: [block] in [scope], with [context] added when given (mask 3: the defaults). */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)

    /** Compose's Animatable(initialValue) for a Float. */
    @JvmStatic
    fun createAnimatable(initialValue: Float): AnimatableFloat = AnimatableFloat(initialValue)

    /**
     * A suspend call of [block] with [value] in [context], as kotlinx.coroutines' internal
     * withContextUndispatched (whose frame is SuspendingContinuation); [threadState] is the thread-context
     * marker that withContext sets up itself here.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun runSuspending(context: CoroutineContext?, value: Any?, threadState: Any?, block: Any?,
                      continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val call: suspend () -> Any? = { withContext(context ?: EmptyCoroutineContext) { (block as suspend (Any?) -> Any?)(value) } }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }
}
