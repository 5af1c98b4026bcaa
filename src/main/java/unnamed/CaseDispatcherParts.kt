package unnamed

import android.app.Activity
import android.content.ContextWrapper
import android.view.Window
import android.view.WindowManager
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fr.sydetia.sablier.R

/*
 * The parts of CaseDispatcher's app cases: the activity lookup and the window effect of the
 * bedside clock (case 12), over kotlin's sequences, and the running timers list (case 14), over
 * Compose's lazy list.
 */

object SequenceGenerator {
    /** generateSequence: [seed], then [next] of each element until it gives null. */
    @JvmStatic
    fun generateSequence(seed: Any?, next: (Any?) -> Any?): Sequence<Any?> = kotlin.sequences.generateSequence<Any>(seed) { next(it) }
}

/** filter ([sendWhen] true) or filterNot of [sequence] by [predicate]. */
class FilteredSequence(sequence: Sequence<Any?>, sendWhen: Boolean, predicate: (Any?) -> Any?) :
    Sequence<Any?> by sequence.filter({ predicate(it) == sendWhen })

/** The iterator of a filtered sequence. */
class FilteredSequenceIterator(sequence: FilteredSequence) : Iterator<Any?> by sequence.iterator()

/** A context's base context; null past the last wrapper. */
class ContextUnwrapper(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = (p1 as? ContextWrapper)?.baseContext
}

object SequenceFilters {
    @JvmField
    val IS_ACTIVITY: (Any?) -> Any? = object : (Any?) -> Any? {
        override fun invoke(p1: Any?): Any? = p1 is Activity
    }
}

/**
 * What CaseDispatcher's effects return on dispose. Kind 0 (case 12): the window [a] drops
 * keep-screen-on and gets back its brightness [b]. Kinds 2 and 3 are library internals that
 * nothing here runs.
 */
class Box(private val kind: Int, private val a: Any?, private val b: Any?) : DisposableEffectResult {
    override fun dispose() {
        if (kind != 0) throw UnsupportedOperationException("library stand-in")
        val window = a as Window? ?: return
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val original = b as Float? ?: return
        window.attributes = window.attributes.also { it.screenBrightness = original }
    }
}

/** Compose's LazyListScope under another name: b is items(count, key, contentType, itemContent). */
class LazyListItemsScope(@JvmField val scope: LazyListScope) {
    fun b(count: Int, key: ((Any?) -> Any?)?, contentType: (Any?) -> Any?, itemContent: ComposableContentLambda) =
        scope.items(count, key?.let { k -> { index: Int -> k(index)!! } }, { contentType(it) }) { index ->
            itemContent.invoke(this, index, currentComposer, 0)
        }
}

/** The content type of each item of [items]: none (the list's default). */
class ItemFactory(private val kind: Int, private val items: List<*>) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}

/** One running timer of [items], drawn by the timers tab's row with [onPauseToggle] (TimerActions). */
class ItemRenderer(private val onPauseToggle: (Any?) -> Any?, private val items: List<*>) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val timer = items[index as Int] as PresetLabel
        ComposeBridge.call(composer) { TimerRow(onPauseToggle as TimerActions, timer) }
        return Unit
    }
}
