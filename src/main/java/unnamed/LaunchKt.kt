package unnamed

import androidx.compose.material3.TextButton
import androidx.room.util.dropFtsSyncTriggers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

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

    /** material3's TextButton running [onClick], its content the composable lambda [content]. */
    @JvmStatic
    fun button(changed: Int, composer: lw?, onClick: ClickHandler, content: Any?, modifier: Any?, colors: Any?, padding: Any?, hidden: Boolean) {
        ComposeBridge.call(composer) { TextButton(onClick = { onClick.invoke() }, content = ComposeBridge.rowContent(content)) }
    }
}
