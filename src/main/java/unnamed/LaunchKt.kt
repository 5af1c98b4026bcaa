package unnamed

import androidx.compose.material3.TextButton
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

    /**
     * compose-runtime's path of a slot (ThunkTask case 13): the data slot when one is given, then
     * the node of [group] and of each group above it up to the root.
     */
    @JvmStatic
    fun collectPath(reader: GroupReader, group: Int, slot: Int?): ArrayList<Any?> {
        val path = ArrayList<Any?>()
        if (slot != null) path.add(reader.dataAt(group, slot))
        var current = group
        while (current >= 0) {
            if (reader.isGroup(current)) path.add(reader.nodeAt(current))
            current = reader.parentOf(current)
        }
        return path
    }

    /** material3's TextButton running [onClick], its content the composable lambda [content]. */
    @JvmStatic
    fun button(changed: Int, composer: ComposerParam?, onClick: ClickHandler, content: Any?, modifier: Any?, colors: Any?, padding: Any?, hidden: Boolean) {
        ComposeBridge.call(composer) { TextButton(onClick = { onClick.invoke() }, content = ComposeBridge.rowContent(content)) }
    }
}
