package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted

// Stand-ins for the library cases of ComposeHelpers.kt: profileinstaller I/O helpers, the protobuf
// extension registry loader, the text selection handles, coroutine delay / flow / exception helpers,
// viewModelScope, SimpleArrayMap indexOf, a blurred-shadow bitmap, and the parts of a dialog
// (AlarmContent) and a timer indicator that nothing calls. Only the members those cases call; a
// member that does work throws, except a few that hand on to the library in one line.

private fun standIn(): Nothing = throw UnsupportedOperationException("library stand-in")

/** Delay.scheduleResumeAfterDelay */
fun DelayScheduler.j(timeMillis: Long, continuation: CoroutineCancellableContinuation<*>) = scheduleResumeAfterDelay(timeMillis, continuation)

/** CancellableContinuationImpl: s initCancellability, r getResult, j context. */
fun CoroutineCancellableContinuation<*>.s(): Unit = standIn()
fun CoroutineCancellableContinuation<*>.r(): Any? = standIn()
val CoroutineCancellableContinuation<*>.j: CoroutineContext get() = standIn()

// Marker and key objects held by ComposeHelpers' fields.
class NullMarkerSymbol
enum class r52 { CornerFull }
class OpaqueGroupKey(@JvmField val kind: Int)
class ViewModelScopeLock(@JvmField val kind: Int)
class DefaultShapeLambda(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = standIn()
}
class DefaultSlotLambda(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = standIn()
}
class RippleIndication(@JvmField val bounded: Boolean)

// Composition locals: the key (CompositionLocalKey), its provided value (ProvidedLocalValue) and the value holder (CompositionLocalValueHolder).
abstract class CompositionLocalKey {
    abstract fun b(): Any?
    abstract fun d(value: ProvidedLocalValue, previous: CompositionLocalValueHolder?): CompositionLocalValueHolder
}
class ProvidedLocalValue(@JvmField val a: CompositionLocalKey, @JvmField val g: Boolean)
abstract class CompositionLocalValueHolder {
    abstract fun a(locals: CompositionLocalMapRef): Any?
}
fun CompositionLocalMapRef.get(local: CompositionLocalKey): Any? = standIn()
fun CompositionLocalMapRef.containsKey(local: CompositionLocalKey): Boolean = standIn()
val CompositionLocalMapRef.Companion.empty: CompositionLocalMapRef get() = standIn()
class CompositionLocalMapBuilder(base: CompositionLocalMapRef) {
    fun put(local: CompositionLocalKey, value: CompositionLocalValueHolder): Any? = standIn()
    fun a(): CompositionLocalMapRef = standIn()
}
class CallbackElement(@JvmField val callback: (Any?) -> Any?) : Modifier.Element

// Strings, checks and durations.
class AlignmentAndChecks(@JvmField val kind: Int) {
    companion object {
        @JvmStatic fun throwIllegalState(message: String): Unit = standIn()
        @JvmStatic fun throwNoSuchElement(message: String): Unit = standIn()
        @JvmStatic fun throwKotlinNothingValue(): Unit = standIn()
    }
}
object StringConcatHelpers {
    @JvmStatic fun prefixed(value: Int, prefix: String): String = prefix + value
    @JvmStatic fun enclosed(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
    @JvmStatic fun concat(a: String, b: Int, c: String, d: Int, e: String): String = a + b + c + d + e
    @JvmStatic fun getLoaderInstance(value: Any?): Unit = standIn()
    /** Updater.set of the composite key hash */
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: ComposerParam?, setter: LayoutNodeSetter, target: ComposerParam?) = ComposerUpdates.set(composer, setter, hash)
}
class DurationUnitId(@JvmField val c: Int) {
    companion object {
        @JvmField val alwaysConverted = DurationUnitId(0)
        @JvmField val convertedBeforeSdk34 = DurationUnitId(0)
        @JvmField val alsoConvertedBeforeSdk34 = DurationUnitId(0)
        @JvmField val convertedBeforeSdk36 = DurationUnitId(0)
    }
}
object DurationMath {
    @JvmStatic fun inWholeMilliseconds(duration: Long): Long = standIn()
    @JvmStatic fun plus(a: Long, b: Long): Long = standIn()
}
enum class qa0 { NANOSECONDS }
object DurationConversions {
    @JvmStatic fun toDuration(value: Long, unit: qa0): Long = standIn()
}
class ProtoExtensionRegistry
class ExtensionRegistryLoader

// Matrix helpers.
fun LayoutArrangements.preTranslate(transform: FloatArray, x: Float, y: Float, scratch: FloatArray): Unit = standIn()
fun LayoutArrangements.preTransform(transform: FloatArray, other: FloatArray): Unit = standIn()
val LayoutArrangements.topLeft: UiAlignment get() = standIn()
val LayoutArrangements.topRight: UiAlignment get() = standIn()
fun MaterializedModifiers.setFrom(matrix: Matrix, values: FloatArray): Unit = standIn()

// AlarmContent (a dialog that nothing shows): its loader controller and slots.
class AlarmLoaderController(context: Context, callback: (Any?) -> Any?)
class ControllerDisposeEffect(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = standIn()
}
class AlarmContentLoadEffect(target: AlarmLoaderController, state: MutableState<Any?>, continuation: Continuation<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = standIn()
}
class AlarmDialogTextContent(a: MutableState<Any?>, b: MutableState<Any?>, context: Context, controller: AlarmLoaderController, kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = standIn()
}
fun MaterializedModifiers.alertDialog(
    onDismiss: () -> Any?, confirm: ComposableContentLambda?, modifier: ModifierChain?, dismiss: ComposableContentLambda?, icon: ComposableContentLambda?, text: ComposableContentLambda?, shape: Any?,
    containerColor: Long, iconColor: Long, titleColor: Long, textColor: Long, properties: Any?,
    composer: ComposerParam?, changed: Int, defaults: Int
): Unit = standIn()

/** DisposableEffect(key) */
fun EffectCalls.disposableEffect(key: Any?, effect: (Any?) -> Any?, composer: ComposerParam?) {
    ComposeBridge.call(composer) {
        DisposableEffect(key) {
            effect.invoke(this)
            // The value that effect returns is dropped, and this empty onDispose means nothing
            // runs on disposal. Compose's DisposableEffect instead calls the returned result's
            // dispose when the key changes or the effect leaves the composition.
            onDispose { }
        }
    }
}

// TimerProgressIndicator, BoxedContent, ApplyDialogAction, SwitchRow, ToggleIconBox parts.
abstract class TimerIndicatorState {
    @JvmField var x: Any? = null
    abstract fun i(): Boolean
}
class TimerIndicatorModifierBlock(state: TimerIndicatorState, continuation: Continuation<*>?, kind: Int)
class TimerIndicatorSuspendStep(state: TimerIndicatorState, continuation: Continuation<*>?, kind: Int)
class TimerIndicatorSuspendBlock(state: TimerIndicatorState, continuation: Continuation<*>?, kind: Int)
class TimerIndicatorCallback(state: TimerIndicatorState, kind: Int)
class TimerProgressIndicatorRestart(state: TimerIndicatorState, content: ComposableContentLambda, changed: Int, kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = standIn()
}
fun EffectCalls.modifierFromSuspendBlock(block: TimerIndicatorModifierBlock): Any? = standIn()
fun RingButtonLabels.timerIndicatorModifier(modifier: Any?, a: Any?, b: TimerIndicatorSuspendStep, c: TimerIndicatorSuspendBlock, d: TimerIndicatorCallback): ModifierChain = standIn()
fun SnapshotStates.layoutContent(modifier: ModifierChain, content: ComposableContentLambda, composer: ComposerParam?, changed: Int): Unit = standIn()
abstract class HandleOffsetProvider
abstract class UiAlignment
class HandlePositionProvider(alignment: UiAlignment, source: HandleOffsetProvider)
enum class h22 { Inherit }
class PopupPropertiesSpec(a: Boolean, policy: h22, b: Boolean)
object PopupComposables {
    @JvmStatic fun popup(provider: HandlePositionProvider, onDismiss: Any?, properties: PopupPropertiesSpec, content: ComposableContentLambda, composer: ComposerParam?, changed: Int, defaults: Int): Unit = standIn()
}
class BoxedContentRestart(source: HandleOffsetProvider, alignment: UiAlignment, content: ComposableContentLambda, changed: Int, kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = standIn()
}
abstract class LifecycleHost {
    open fun f(): OwnerLifecycle = standIn()
}
class ApplyDialogActionEffect(target: LifecycleHost, onStart: (Any?) -> Any?, onStop: () -> Any?, kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = standIn()
}
class ApplyDialogActionRestart(target: LifecycleHost, onStart: (Any?) -> Any?, onStop: () -> Any?, changed: Int, kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = standIn()
}
enum class wu1 { Ltr, Rtl }
class SelectionHandleSemantics(source: HandleOffsetProvider, isStartHandle: Boolean, isLeft: Boolean) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = standIn()
}
object SemanticsModifiers {
    @JvmStatic fun semantics(modifier: ModifierChain, mergeDescendants: Boolean, properties: (Any?) -> Any?): ModifierChain = standIn()
}
object ViewConfigurationLocals {
    /**
     * Null in this stub, unlike compose-ui's LocalViewConfiguration, which is a non-null
     * CompositionLocal object.
     */
    @JvmField val localViewConfiguration: Any? = null
}
abstract class SelectionViewConfiguration {
    abstract fun f(): Float
}
class SelectionHandleContent(config: SelectionViewConfiguration?, offset: Long, isLeft: Boolean, modifier: ModifierChain, source: HandleOffsetProvider) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = standIn()
}
class SelectionHandleRestart(
    source: HandleOffsetProvider, isStartHandle: Boolean, direction: wu1, handlesCrossed: Boolean, offset: Long, f: Float,
    modifier: ModifierChain, changed: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = standIn()
}
class ToggleClickElement(onClick: () -> Any?, enabled: Boolean)
fun FillSizeModifiers.size(modifier: ModifierChain, width: Float, height: Float): ModifierChain = standIn()
fun MaterializedModifiers.then(modifier: ModifierChain, element: ToggleClickElement): ModifierChain = standIn()
class ToggleIconBoxRestart(modifier: ModifierChain, onClick: () -> Any?, enabled: Boolean, changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = standIn()
}

/** intercepted */
@Suppress("UNCHECKED_CAST")
fun SpPacking.intercepted(continuation: Continuation<*>): Continuation<Any?> = (continuation as Continuation<Any?>).intercepted()

class FlingEffectSpec(kind: Int)
class FlingEffectElement(effect: FlingEffectSpec) : Modifier.Element

// createAlarmStore
object AlarmStoreValues {
    @JvmField val api31Impl = nj0Source()
}
class nj0Source {
    fun a(context: Context): Int = standIn()
}
class AlarmStoreHolder(value: Int)
class AlarmStore(source: ComposeUiNodeSetters, holder: AlarmStoreHolder)

// renderToCachedBitmap
class AndroidBitmapImage(@JvmField val a: Bitmap)
class CachedBitmapCanvas {
    @JvmField var a: Canvas? = null
    fun l(): Unit = standIn()
    fun i(): Unit = standIn()
}
class CanvasDrawParams {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Long = 0L
}
val CanvasDrawScope.drawParams: CanvasDrawParams get() = standIn()
fun CanvasDrawScope.size(): Long = standIn()
class ViewHoldingNode(@JvmField val f: android.view.View)
private var shadowBitmap: AndroidBitmapImage? = null
private var shadowCanvas: CachedBitmapCanvas? = null
private var shadowScope: CanvasDrawScope? = null
var MaterializedModifiers.cachedShadowBitmap: AndroidBitmapImage?
    get() = shadowBitmap
    set(value) { shadowBitmap = value }
var MaterializedModifiers.cachedShadowCanvas: CachedBitmapCanvas?
    get() = shadowCanvas
    set(value) { shadowCanvas = value }
var MaterializedModifiers.cachedShadowDrawScope: CanvasDrawScope?
    get() = shadowScope
    set(value) { shadowScope = value }
object PackedValueDefaults {
    @JvmField val transparent: Long = 0L
    /** PressInteractionTracker's first lastPosition; the library value is not known, so 0. */
    @JvmField val initialLastPosition: Long = 0L
}
object DrawScopeFunctions {
    @JvmStatic fun drawPath(scope: Any?, layer: Any?, context: Any?, alpha: Float, filter: Any?, defaults: Int): Unit = standIn()
    @JvmStatic fun drawRectWithBrush(scope: Any?, context: Any?, topLeft: Long, size: Long, alpha: Float, style: Any?, defaults: Int): Unit = standIn()
    @JvmStatic fun drawRect(scope: CanvasDrawScope, color: Long, topLeft: Long, size: Long, defaults: Int): Unit = standIn()
    @JvmStatic fun drawCircle(scope: CanvasDrawScope, color: Long, radius: Float, center: Long, style: Int, defaults: Int): Unit = standIn()
}

// Flows and coroutines.
abstract class ThrowingFlowCollector : kotlinx.coroutines.flow.FlowCollector<Any?> {
    @JvmField var f: Throwable = IllegalStateException()
}
interface ChannelIterator2 {
    suspend fun b(): Boolean
    fun c(): Any?
}
abstract class CollectChannel {
    abstract operator fun iterator(): ChannelIterator2
    abstract fun f(cause: Throwable?): Boolean
}
/** ContinuationInterceptor's key, under which a dispatcher may also be the Delay. */
val AlignmentConstants.continuationInterceptorKey: CoroutineContext.Key<kotlin.coroutines.ContinuationInterceptor> get() = kotlin.coroutines.ContinuationInterceptor
val AlignmentConstants.containsCenter: Any? get() = standIn()

// Text selection.
abstract class SelectionTextLayout {
    @JvmField var d: Float = 0f
    abstract fun e(y: Float): Int
    abstract fun f(line: Int): Float
    abstract fun b(line: Int): Float
    abstract fun g(position: Long): Int
    abstract fun h(rect: SegmentRect?, granularity: Int, strategy: Any?): Long
}
class TextLayoutHolder(@JvmField val b: SelectionTextLayout)
class TextResultHolder(@JvmField val a: TextLayoutHolder)
abstract class LayoutCoordinates2 {
    abstract fun B(position: Long): Long
}
abstract class TextFieldLayoutState {
    @JvmField var s: MutableState<Any?>? = null
    @JvmField var t: MutableState<Any?>? = null
    abstract fun d(): TextResultHolder?
    abstract fun c(): LayoutCoordinates2?
}
object OffsetWithY {
    @JvmStatic fun copy(position: Long, y: Float, defaults: Int): Long = standIn()
}
abstract class SegmentRect {
    abstract fun i(offset: Long): SegmentRect
}
object TextRanges {
    @JvmField val zero: Long = 0L
    @JvmStatic fun collapsed(value: Long): Boolean = standIn()
}
fun SnapshotStates.textRange(start: Int, end: Int): Long = standIn()
abstract class SelectionLayoutResult {
    abstract val b: LineLayout
    abstract fun f(line: Int): Int
    abstract fun a(offset: Int): Any?
    abstract fun g(offset: Int): Any?
}
abstract class LineLayout {
    abstract fun d(offset: Int): Int
    abstract fun c(line: Int, visibleEnd: Boolean): Int
}

// viewModelScope and coroutine exception handling.
abstract class CloseableViewModel {
    abstract fun c(key: String): Any?
    abstract fun a(key: String, value: Any?)
}
class CloseableViewModelScope(context: CoroutineContext)
object EmptyCoroutineContextRef {
    @JvmField val emptyCoroutineContext: CoroutineContext = standInContext()
}
private fun standInContext(): CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
object MainDispatcherProbe {
    @JvmField val dispatchers: Any? = null
}
object MainDispatchers {
    @JvmField val main = y51Dispatcher()
}
class y51Dispatcher {
    @JvmField val j: CoroutineContext = standInContext()
}
class NotImplementedFailure : RuntimeException()
class CoroutineDispatchException(@JvmField val f: Throwable) : RuntimeException()
fun SpacerComposables.supervisorJob(): CoroutineContext = SupervisorJob()
fun EffectCalls.handleUncaughtCoroutineException(context: CoroutineContext, exception: Throwable): Unit = standIn()
fun ComposableLambdaHelpers.addSuppressed(exception: Throwable, suppressed: Throwable) = exception.addSuppressed(suppressed)

// SimpleArrayMap
abstract class ArrayMapStorage {
    @JvmField var h: Int = 0
    @JvmField var f: IntArray = IntArray(0)
    @JvmField var g: Array<Any?> = arrayOf()
}
fun EffectCalls.binarySearch(hashes: IntArray, size: Int, hash: Int): Int = standIn()
object CollectionIntrinsics {
    /** Intrinsics.areEqual */
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b
    /** listOf */
    @JvmStatic fun listOf(vararg items: Any?): List<Any?> = items.toList()
    /** throwIndexOverflow */
    @JvmStatic fun throwIndexOverflow(): Unit = throw ArithmeticException("Index overflow has happened.")
}
