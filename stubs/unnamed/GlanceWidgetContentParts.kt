package unnamed

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.currentComposer

/* Stand-ins for what GlanceWidgetContent's library cases call: glance's Button and compose-runtime's CompositionLocalProvider. */

/** glance's Button(text, onClick), as the restart lambda of case 0 calls it. */
object ButtonsKt {
    @JvmStatic
    fun g(text: String, content: ButtonContent, changed: Int, composer: Any?, flags: Int?): Any {
        ComposeBridge.call(composer) { androidx.glance.Button(text, content.onClick) }
        return Unit
    }
}

class ButtonContent(@JvmField val onClick: androidx.glance.action.Action)

/** CompositionLocalProvider over one or several provided values (cases 2 and 3). */
object StateComposables {
    @JvmStatic
    fun bind(values: Array<StateRequest>, content: SuspendFunction, composer: Any?, changed: Int) {
        ComposeBridge.call(composer) {
            CompositionLocalProvider(*values.map { it.provided() }.toTypedArray()) { content.invoke(ComposerAdapter(currentComposer), 0) }
        }
    }

    @JvmStatic
    fun fromRequest(value: StateRequest, content: SuspendFunction, composer: Any?, changed: Int) = bind(arrayOf(value), content, composer, changed)

    @Suppress("UNCHECKED_CAST")
    private fun StateRequest.provided(): ProvidedValue<*> = (local as ProvidableCompositionLocal<Any?>) provides value
}
