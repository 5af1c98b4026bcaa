@file:OptIn(InternalComposeApi::class)

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.clickable
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/*
 * The Compose runtime, ui, foundation and material3 under the names the composable code calls
 * them by. The composer DelegatingComposer hands every call on to the real composer of the
 * composition, and each bridged composable calls the real one through ComposeBridge.call, which
 * runs a @Composable block with that real composer.
 */

/** The Composer type of composable parameters; the one implementation is DelegatingComposer. */
interface ComposerParam

/** The sentinel type of ComposerEmpty.empty; EmptyMarker is the same under its long name. */
open class RuntimeSentinel(@JvmField val kind: Int)

/**
 * Composer.Empty: what K() returns for a slot that holds no remembered value yet. It is the one
 * object Defaults.defaultSpec, the name the long-named composable code compares with.
 */
object ComposerEmpty {
    @JvmField
    val empty: RuntimeSentinel = Defaults.defaultSpec
}

/**
 * What endRestartGroup returns: the caller stores the restart block in d (block in the long-named
 * composable code), which runs with the same arguments when the real runtime recomposes the scope.
 */
class ScopeUpdate {
    @JvmField
    var d: Any? = null

    @JvmField
    var block: Any? = null
}

/** A CompositionLocal whose value the composable code reads under another type (Typography as TypographyStyles). */
class MappedLocal(@JvmField val local: CompositionLocal<*>, @JvmField val map: (Any?) -> Any?)

/**
 * ComposerImpl under its short names, handing each call on to [composer]. ComposerAdapter extends it, so that
 * one object serves both the short and the long names; the bridge creates ComposerAdapter.
 */
open class DelegatingComposer(@JvmField val composer: Composer) : unnamed.Composer {
    /** inserting */
    @JvmField
    var S: Boolean = false

    /** compoundKeyHash, kept so that Long.hashCode(T) gives it back. */
    @JvmField
    var T: Long = 0L

    init {
        sync()
    }

    private fun sync() {
        S = composer.inserting
        T = composer.compoundKeyHash.toLong() and 0xffffffffL
        if (ComposeBridge.current.get()?.get() !== composer) {
            ComposeBridge.current.set(java.lang.ref.WeakReference(composer))
        }
    }

    /** startRestartGroup */
    fun Z(key: Int): ComposerParam {
        composer.startRestartGroup(key)
        sync()
        return this
    }

    /** endRestartGroup; null when the group recorded no scope. */
    fun r(): ScopeUpdate? {
        val scope = composer.endRestartGroup()
        sync()
        if (scope == null) {
            return null
        }
        val update = ScopeUpdate()
        scope.updateScope { c, changed -> ComposeAccess.invoke(update.d ?: update.block, ComposerAdapter(c), changed) }
        return update
    }

    /** shouldExecute: run the body when a parameter changed or the composer is not skipping. */
    fun N(flags: Int, changed: Boolean): Boolean = changed || !composer.skipping

    /** skipToGroupEnd */
    fun Q() {
        composer.skipToGroupEnd()
        sync()
    }

    /** startReplaceGroup */
    fun X(key: Int) {
        composer.startReplaceGroup(key)
        sync()
    }

    /** endNode when [node], endGroup otherwise */
    fun p(node: Boolean) {
        if (node) composer.endNode() else composer.endReplaceGroup()
        sync()
    }

    /** rememberedValue, with Composer.Empty given back as ComposerEmpty.empty */
    fun K(): Any? {
        val value = composer.rememberedValue()
        return if (value === Composer.Empty) ComposerEmpty.empty else value
    }

    /** updateRememberedValue */
    fun i0(value: Any?) = composer.updateRememberedValue(value)

    /** changedInstance */
    fun h(value: Any?): Boolean = composer.changedInstance(value)

    /** changed */
    fun f(value: Any?): Boolean = composer.changed(value)

    fun g(value: Boolean): Boolean = composer.changed(value)

    fun d(value: Int): Boolean = composer.changed(value)

    /** consume */
    fun j(local: Any?): Any? = when (local) {
        is MappedLocal -> local.map(composer.consume(local.local))
        else -> composer.consume(local as CompositionLocal<*>)
    }

    /** currentCompositionLocalMap */
    fun l(): CompositionLocalMapRef = CompositionLocalMapRef(composer.currentCompositionLocalMap)

    /** startReusableNode */
    fun b0() {
        composer.startReusableNode()
        sync()
    }

    /** createNode */
    fun k(factory: Function0<Any?>) {
        composer.createNode(factory)
        sync()
    }

    /** useNode */
    fun l0() = composer.useNode()

    /** startDefaults */
    fun S() = composer.startDefaults()

    /** endDefaults */
    fun q() = composer.endDefaults()

    /** defaultsInvalid */
    fun x(): Boolean = composer.defaultsInvalid
}

/**
 * A composable lambda (ComposableBlock, ComposableContentLambda) over the real ComposableLambdaImpl. [block] is called
 * the composable code's way, with the composer as a DelegatingComposer; callers may pass a DelegatingComposer or a real Composer.
 */
open class ComposableLambda(tracked: Boolean, key: Int, block: Any?) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {
    @JvmField
    val real: androidx.compose.runtime.internal.ComposableLambda = ComposeAccess.lambda(key, tracked, adapter(block))

    fun update(block: Any?) = ComposeAccess.update(real, adapter(block))

    override fun invoke(composer: Any?, changed: Any?): Any? =
        real.invoke(ComposeBridge.real(composer), changed as Int)

    override fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? =
        real.invoke(p1, ComposeBridge.real(composer), changed as Int)

    override fun invoke(p1: Any?, p2: Any?, composer: Any?, changed: Any?): Any? =
        real.invoke(p1, p2, ComposeBridge.real(composer), changed as Int)

    /**
     * Calls the composable code's block with the real runtime's composer wrapped as a DelegatingComposer. The
     * runtime casts its block to the function type of the arity it calls, and Kotlin checks that
     * arity, so there is one adapter per arity, picked by the block's own.
     */
    private class Adapter2(val block: Any?) : Function2<Composer, Int, Any?> {
        override fun invoke(c: Composer, changed: Int): Any? = ComposeAccess.invoke(block, ComposerAdapter(c), changed)
    }

    private class Adapter3(val block: Any?) : Function3<Any?, Composer, Int, Any?> {
        override fun invoke(p1: Any?, c: Composer, changed: Int): Any? = ComposeAccess.invoke(block, p1, ComposerAdapter(c), changed)
    }

    private class Adapter4(val block: Any?) : Function4<Any?, Any?, Composer, Int, Any?> {
        override fun invoke(p1: Any?, p2: Any?, c: Composer, changed: Int): Any? =
            ComposeAccess.invoke(block, p1, p2, ComposerAdapter(c), changed)
    }

    private companion object {
        fun adapter(block: Any?): Any = when (ComposeAccess.arity(block)) {
            4 -> Adapter4(block)
            3 -> Adapter3(block)
            else -> Adapter2(block)
        }
    }
}

/** ComposableLambda under another name. */
class ComposableContentLambda(tracked: Boolean, key: Int, block: Any?) : ComposableLambda(tracked, key, block)

/** rememberComposableLambda */
object ComposableLambdaHelpers {
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any?, composer: ComposerParam?): ComposableContentLambda {
        val impl = composer as DelegatingComposer
        val stored = impl.composer.rememberedValue()
        if (stored is ComposableContentLambda) {
            stored.update(block)
            return stored
        }
        val created = ComposableContentLambda(true, key, block)
        impl.composer.updateRememberedValue(created)
        return created
    }

    /** closeFinally: closes [resource]; a failure to close is added to [cause] when there is one. */
    @JvmStatic
    fun closeFinally(resource: AutoCloseable?, cause: Throwable?) {
        if (resource == null) return
        if (cause == null) {
            resource.close()
        } else {
            try {
                resource.close()
            } catch (closing: Throwable) {
                cause.addSuppressed(closing)
            }
        }
    }

    /** addSuppressed */
    @JvmStatic
    fun addSuppressed(failure: Throwable, other: Throwable) = failure.addSuppressed(other)

    /** The alarm editor's option row: [label], then one chip per option, [value]'s selected. */
    @JvmStatic
    fun optionRow(label: String, value: Int, options: List<*>, format: (Any?) -> Any?, onChange: (Any?) -> Any?, composer: ComposerParam?, changed: Int) {
        ComposeBridge.call(composer) { OptionRow(label, value, options, format, onChange) }
    }

    /** The alarm editor's switch row. */
    @JvmStatic
    fun switchRow(label: String, checked: Boolean, onChange: (Any?) -> Any?, composer: ComposerParam?, changed: Int) {
        ComposeBridge.call(composer) { SwitchRow(label, checked, onChange) }
    }
}

/** Snapshot state. */
object SnapshotStates {
    /** mutableStateOf */
    @JvmStatic
    fun mutableStateOf(value: Any?): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)
}

object ComposeBridge {
    /** The composer that last ran composable code on this thread (for ComposerUpdates.stringResource, which gets none). */
    @JvmField
    val current = ThreadLocal<java.lang.ref.WeakReference<Composer>>()

    @JvmStatic
    fun real(composer: Any?): Composer = if (composer is DelegatingComposer) composer.composer else composer as Composer

    /** Runs a @Composable block with the real composer behind [composer] and gives back its value. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <R> call(composer: Any?, block: @Composable () -> R): R =
        (block as Function2<Composer, Int, R>).invoke(real(composer), 1)

    /** A composable lambda of the composable code as a real @Composable content lambda. */
    @JvmStatic
    fun content(lambda: Any?): @Composable () -> Unit = {
        ComposeAccess.invoke(lambda, ComposerAdapter(currentComposer), 0)
    }

    /** The same, for a RowScope content lambda (button content). */
    @JvmStatic
    fun rowContent(lambda: Any?): @Composable RowScope.() -> Unit = {
        ComposeAccess.invoke(lambda, this, ComposerAdapter(currentComposer), 0)
    }

    /** A packed TextUnit (as SpPacking.sp makes it) back to a TextUnit; 0 is Unspecified. */
    @JvmStatic
    fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits((packed and 0xffffffffL).toInt())
        return when (packed ushr 32) {
            1L -> value.sp
            2L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    @JvmStatic
    fun color(packed: Long): Color = if (packed == 0L) Color.Unspecified else Color(packed.toULong())

    @JvmStatic
    fun overflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }

    /** Runs a suspend block of the composable code (a Function2 taking the scope and the continuation). */
    @JvmStatic
    suspend fun runSuspend(block: (Any?, Any?) -> Any?, scope: CoroutineScope): Any? =
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { continuation -> block.invoke(scope, continuation) }
}

/** Text: the material3 Text, whose default mask counts 18 parameters (autoSize, fontStyle, textDecoration and onTextLayout are not passed). */
object MaterialText {
    @JvmStatic
    fun text(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textAlign: TextAlignValue?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: ComposerParam?, changed: Int,
        changed1: Int, defaults: Int
    ) {
        fun given(bit: Int) = (defaults and (1 shl bit)) == 0
        ComposeBridge.call(composer) {
            Text(
                text = text ?: "",
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                color = if (given(2)) ComposeBridge.color(color) else Color.Unspecified,
                fontSize = if (given(4)) ComposeBridge.textUnit(fontSize) else TextUnit.Unspecified,
                fontWeight = if (given(6)) fontWeight else null,
                fontFamily = if (given(7)) fontFamily else null,
                letterSpacing = if (given(8)) ComposeBridge.textUnit(letterSpacing) else TextUnit.Unspecified,
                textAlign = if (given(10) && textAlign != null) textAlign.align else null,
                lineHeight = if (given(11)) ComposeBridge.textUnit(lineHeight) else TextUnit.Unspecified,
                overflow = if (given(12)) ComposeBridge.overflow(overflow) else TextOverflow.Clip,
                softWrap = if (given(13)) softWrap else true,
                maxLines = if (given(14)) maxLines else Int.MAX_VALUE,
                minLines = if (given(15)) minLines else 1,
                style = if (given(17) && style != null) style else androidx.compose.material3.LocalTextStyle.current,
            )
        }
    }
}

/** TextAlign, by its int value (3 = Center). */
class TextAlignValue(@JvmField val value: Int) {
    val align: TextAlign get() = TextAlign.values()[value - 1]
}

/** sp */
object SpPacking {
    /** [value].sp packed as TextUnit packs it: the type (1 = sp) in the high word, the float bits in the low one. */
    @JvmStatic
    fun sp(value: Int): Long = (1L shl 32) or (value.toFloat().toRawBits().toLong() and 0xffffffffL)
}

/** FontWeight constants. */
object FontWeightValues {
    @JvmField
    val light: FontWeight = FontWeight.Light
}

/** Typography as the composable code reads it: fields a to o are displayLarge to labelSmall. */
class TypographyStyles(typography: Typography) {
    @JvmField val a = typography.displayLarge
    @JvmField val b = typography.displayMedium
    @JvmField val c = typography.displaySmall
    @JvmField val d = typography.headlineLarge
    @JvmField val e = typography.headlineMedium
    @JvmField val f = typography.headlineSmall
    @JvmField val g = typography.titleLarge
    @JvmField val h = typography.titleMedium
    @JvmField val i = typography.titleSmall
    @JvmField val j = typography.bodyLarge
    @JvmField val k = typography.bodyMedium
    @JvmField val l = typography.bodySmall
    @JvmField val m = typography.labelLarge
    @JvmField val n = typography.labelMedium
    @JvmField val o = typography.labelSmall
}

/** The typography local (LocalTypography), read as a TypographyStyles. */
object MappedTypographyLocal {
    @JvmField
    val localTypography = MappedLocal(ColumnAndTypographyAccess.typographyLocal()) { TypographyStyles(it as Typography) }
}

/** Node updates, stringResource and collectAsState. */
object ComposerUpdates {
    /** Updater.set: applies [value] to the current node when it is new or changed. */
    @JvmStatic
    fun set(composer: ComposerParam?, block: Function2<*, *, *>, given: Any?) {
        val c = (composer as DelegatingComposer).composer
        val value = if (given is CompositionLocalMapRef) given.map else given
        if (c.inserting || c.rememberedValue() != value) {
            c.updateRememberedValue(value)
            @Suppress("UNCHECKED_CAST")
            c.apply(value, block as Function2<Any?, Any?, Unit>)
        }
    }

    /** Follows the key hash set: ComposerUpdates.set has already applied it, so nothing is left to do. */
    @JvmStatic
    fun commitKeyHash(composer: ComposerParam?) {
    }

    /** stringResource, read from the context of the composition running on this thread. */
    @JvmStatic
    fun stringResource(args: Array<Any?>, id: Int): String {
        val context = ComposeBridge.current.get()!!.get()!!.consume(LocalContext)
        return context.resources.getString(id, *args)
    }

    /** NavHost's content: the app builds no NavHost, so nothing calls it. */
    @JvmStatic
    fun navHost(host: NavHostState, modifier: ModifierChain, options: UiAlignment, a: (Any?) -> Any?, b: (Any?) -> Any?, c: (Any?) -> Any?, d: (Any?) -> Any?, e: (Any?, Any?) -> Any?, f: (Any?, Any?) -> Any?, g: (Any?) -> Any?, composer: ComposerParam?, changed: Int): Unit =
        throw UnsupportedOperationException("library stand-in")

    /** collectAsState */
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: ComposerParam?): State<Any?> = ComposeBridge.call(composer) { flow.collectAsState() }
}

/** Column measure policy and materializeModifier. */
object MaterializedModifiers {
    /** materializeModifier */
    @JvmStatic
    fun materializeModifier(composer: ComposerParam?, modifier: Modifier): ModifierChain = ModifierChain.of(ComposeAccess.materialize((composer as DelegatingComposer).composer, modifier))

    /** The weekdays of a days mask, as the alarm list shows them. */
    @JvmStatic
    fun formatWeekdays(mask: Int): String = formatDays(mask)
}

/** Effects. */
object EffectCalls {
    /** LaunchedEffect(key) running the suspend block [block] (a Function2 taking the scope and continuation). */
    @JvmStatic
    fun launchedEffect(composer: ComposerParam?, block: (Any?, Any?) -> Any?, key: Any?) {
        ComposeBridge.call(composer) {
            LaunchedEffect(key) {
                ComposeBridge.runSuspend(block, this)
            }
        }
    }
}

/** Spacer */
object SpacerComposables {
    /** coerceIn */
    @JvmStatic
    fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmStatic
    fun spacer(composer: ComposerParam?, modifier: Modifier) {
        ComposeBridge.call(composer) { Spacer(modifier) }
    }
}

/** Modifier under another name; a is then. Real modifiers come back from the bridge wrapped as ModifierChain. */
interface ModifierChain : Modifier {
    fun a(other: Modifier): ModifierChain = ModifierChain.of(then(other))

    companion object {
        @JvmStatic
        fun of(modifier: Modifier): ModifierChain = modifier as? ModifierChain ?: ModifierRef(modifier)
    }
}

private class ModifierRef(modifier: Modifier) : ModifierChain, Modifier by modifier

/** The empty Modifier (Modifier.Companion): then gives back the other modifier. */
class EmptyModifierChain private constructor() : ModifierChain {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = initial

    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R = initial

    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = false

    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = true

    override fun then(other: Modifier): Modifier = other

    override fun toString() = "Modifier"

    companion object {
        @JvmField
        val instance = EmptyModifierChain()
    }
}

/** A CompositionLocalMap under another name (what l() gives back). */
open class CompositionLocalMapRef(@JvmField val map: CompositionLocalMap) {
    operator fun <T> get(local: CompositionLocal<T>): T = map.get(local)

    companion object
}

/** Size modifiers: c the fillMaxSize modifier, b fillMaxWidth, c(…) height. */
object FillSizeModifiers {
    @JvmField
    val fillMaxSize: ModifierChain = ModifierChain.of(Modifier.fillMaxSize())

    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): ModifierChain = ModifierChain.of(modifier.fillMaxWidth(fraction))

    @JvmStatic
    fun height(modifier: Modifier, height: Float): ModifierChain = ModifierChain.of(modifier.height(height.dp))
}

/** Window insets padding. */
object InsetsPaddings {
    /** systemBarsPadding */
    @JvmStatic
    fun systemBarsPadding(modifier: Modifier): ModifierChain = ModifierChain.of(modifier.systemBarsPadding())
}

/** Arrangements. */
object LayoutArrangements {
    @JvmField
    val center: Arrangement.HorizontalOrVertical = Arrangement.Center

    @JvmField
    val start: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val top: Arrangement.Vertical = Arrangement.Top

    /** clickable */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, defaults: Int): ModifierChain =
        ModifierChain.of(modifier.clickable(enabled = defaults and 1 != 0 || enabled, onClickLabel = onClickLabel) { onClick.invoke() })
}

/** Alignments. */
object AlignmentConstants {
    @JvmField
    val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally

    @JvmField
    val top: Alignment.Vertical = Alignment.Top

    @JvmField
    val centerVertically: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val start: Alignment.Horizontal = Alignment.Start
}

/** Strings */
object BlankTextChecks {
    /** isBlank */
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}

/** KeyboardOptions with the number keyboard (the only keyboard the composable code asks for). */
class NumberKeyboardOptions(@JvmField val mask: Int) {
    val options: KeyboardOptions
        get() = KeyboardOptions(keyboardType = androidx.compose.ui.text.input.KeyboardType.Number)
}

/** Padding and buttons. */
object PaddingAndButtons {
    /** padding(all) */
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): ModifierChain = ModifierChain.of(modifier.padding(all.dp))

    /** padding(start, top, end); a bit set in [defaults] leaves that side at 0 (the bottom is always left at 0). */
    @JvmStatic
    fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, defaults: Int): ModifierChain =
        ModifierChain.of(modifier.padding(
            start = if (defaults and 1 != 0) 0.dp else start.dp,
            top = if (defaults and 2 != 0) 0.dp else top.dp,
            end = if (defaults and 4 != 0) 0.dp else end.dp,
        ))

    /** padding(horizontal, vertical); bit 1 of [defaults] leaves the horizontal one at 0, bit 2 the vertical one. */
    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): ModifierChain =
        ModifierChain.of(modifier.padding(
            horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (defaults and 2 != 0) 0.dp else vertical.dp,
        ))

    /** TextButton */
    @JvmStatic
    fun textButton(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, contentPadding: PaddingValues?, content: Any?, composer: ComposerParam?, changed: Int, defaults: Int) {
        ComposeBridge.call(composer) {
            TextButton(
                onClick = { onClick.invoke() },
                modifier = modifier ?: Modifier,
                enabled = if (defaults and 4 != 0) true else enabled,
                content = ComposeBridge.rowContent(content),
            )
        }
    }

    /** Button */
    @JvmStatic
    fun button(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: PaddingValues?, content: Any?, composer: ComposerParam?, changed: Int, defaults: Int
    ) {
        ComposeBridge.call(composer) {
            Button(
                onClick = { onClick.invoke() },
                modifier = modifier ?: Modifier,
                enabled = if (defaults and 4 != 0) true else enabled,
                content = ComposeBridge.rowContent(content),
            )
        }
    }

    /** OutlinedButton */
    @JvmStatic
    fun outlinedButton(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?,
        contentPadding: PaddingValues?, content: Any?, composer: ComposerParam?, changed: Int, defaults: Int
    ) {
        ComposeBridge.call(composer) {
            OutlinedButton(
                onClick = { onClick.invoke() },
                modifier = modifier ?: Modifier,
                enabled = if (defaults and 4 != 0) true else enabled,
                content = ComposeBridge.rowContent(content),
            )
        }
    }
}

/** OutlinedTextField (String value); the default mask counts the 23 parameters of material3's. */
object OutlinedTextFields {
    @JvmStatic
    fun outlinedTextField(
        value: String, onValueChange: (Any?) -> Any?, modifier: Modifier?, enabled: Boolean, textStyle: TextStyle?,
        label: Any?, supportingText: Any?, isError: Boolean, visualTransformation: Any?, keyboard: NumberKeyboardOptions?,
        keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?,
        shape: Any?, composer: ComposerParam?, changed: Int, changed1: Int, defaults: Int
    ) {
        fun given(bit: Int) = (defaults and (1 shl bit)) == 0
        ComposeBridge.call(composer) {
            OutlinedTextField(
                value = value,
                onValueChange = { onValueChange.invoke(it) },
                modifier = modifier ?: Modifier,
                enabled = if (given(3)) enabled else true,
                textStyle = if (given(5) && textStyle != null) textStyle else androidx.compose.material3.LocalTextStyle.current,
                label = if (given(6) && label != null) ComposeBridge.content(label) else null,
                supportingText = if (given(12) && supportingText != null) ComposeBridge.content(supportingText) else null,
                isError = given(13) && isError,
                keyboardOptions = if (given(15) && keyboard != null) keyboard.options else KeyboardOptions.Default,
                singleLine = given(17) && singleLine,
                maxLines = if (given(18)) maxLines else if (given(17) && singleLine) 1 else Int.MAX_VALUE,
                minLines = if (given(19)) minLines else 1,
            )
        }
    }
}
