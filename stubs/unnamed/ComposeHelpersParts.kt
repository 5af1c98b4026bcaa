package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import androidx.compose.runtime.DisposableEffect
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

/** kotlinx.coroutines Delay (DelayScheduler). */
typealias a50 = DelayScheduler

/** Delay.scheduleResumeAfterDelay */
fun DelayScheduler.j(timeMillis: Long, continuation: co<*>) = scheduleResumeAfterDelay(timeMillis, continuation)

/** CancellableContinuationImpl: s initCancellability, r getResult, j context. */
fun co<*>.s(): Unit = standIn()
fun co<*>.r(): Any? = standIn()
val co<*>.j: n00 get() = standIn()

// Marker and key objects held by ComposeHelpers' fields.
class gp
enum class r52 { CornerFull }
class gg(@JvmField val kind: Int)
class na2(@JvmField val kind: Int)
class h2(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = standIn()
}
class ev(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = standIn()
}
class vq0(@JvmField val bounded: Boolean)

// Composition locals: the key (fs1), its provided value (is1) and the value holder (hp2).
abstract class fs1 {
    abstract fun b(): Any?
    abstract fun d(value: is1, previous: hp2?): hp2
}
class is1(@JvmField val a: fs1, @JvmField val g: Boolean)
abstract class hp2 {
    abstract fun a(locals: gm1): Any?
}
fun gm1.get(local: fs1): Any? = standIn()
fun gm1.containsKey(local: fs1): Boolean = standIn()
val gm1.Companion.i: gm1 get() = standIn()
class fm1(base: gm1) {
    fun put(local: fs1, value: hp2): Any? = standIn()
    fun a(): gm1 = standIn()
}
class uh0(@JvmField val callback: zk0) : Modifier.Element

// Strings, checks and durations.
class td(@JvmField val kind: Int) {
    companion object {
        @JvmStatic fun q(message: String): Unit = standIn()
        @JvmStatic fun i(message: String): Unit = standIn()
        @JvmStatic fun o(): Unit = standIn()
    }
}
object fq1 {
    @JvmStatic fun g(value: Int, prefix: String): String = prefix + value
    @JvmStatic fun h(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
    @JvmStatic fun i(a: String, b: Int, c: String, d: Int, e: String): String = a + b + c + d + e
    @JvmStatic fun u(value: Any?): Unit = standIn()
    /** Updater.set of the composite key hash */
    @JvmStatic fun q(hash: Int, composer: lw?, setter: lv, target: lw?) = to0.C(composer, setter, hash)
}
class gt(@JvmField val c: Int) {
    companion object {
        @JvmField val u = gt(0)
        @JvmField val v = gt(0)
        @JvmField val w = gt(0)
        @JvmField val x = gt(0)
    }
}
object oa0 {
    @JvmStatic fun d(duration: Long): Long = standIn()
    @JvmStatic fun f(a: Long, b: Long): Long = standIn()
}
enum class qa0 { NANOSECONDS }
object tu0 {
    @JvmStatic fun G(value: Long, unit: qa0): Long = standIn()
}
class r03
class q03

// Matrix helpers.
fun t7.L(transform: FloatArray, x: Float, y: Float, scratch: FloatArray): Unit = standIn()
fun t7.K(transform: FloatArray, other: FloatArray): Unit = standIn()
val t7.a: x5 get() = standIn()
val t7.b: x5 get() = standIn()
fun pw1.C(matrix: Matrix, values: FloatArray): Unit = standIn()

// AlarmContent (a dialog that nothing shows): its loader controller and slots.
class uf(context: Context, callback: zk0)
class n(@JvmField val target: Any?, @JvmField val kind: Int) : zk0 {
    override fun invoke(p1: Any?): Any? = standIn()
}
class f80(target: uf, state: cb1, continuation: Continuation<*>?) : dl0 {
    override fun invoke(p1: Any?, p2: Any?): Any? = standIn()
}
class b5(a: cb1, b: cb1, context: Context, controller: uf, kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = standIn()
}
fun pw1.a(
    onDismiss: ok0, confirm: av?, modifier: i81?, dismiss: av?, icon: av?, text: av?, shape: Any?,
    containerColor: Long, iconColor: Long, titleColor: Long, textColor: Long, properties: Any?,
    composer: lw?, changed: Int, defaults: Int
): Unit = standIn()

/** DisposableEffect(key) */
fun kw2.d(key: Any?, effect: zk0, composer: lw?) {
    ComposeBridge.call(composer) {
        DisposableEffect(key) {
            effect.invoke(this)
            onDispose { }
        }
    }
}

// TimerProgressIndicator, BoxedContent, ApplyDialogAction, SwitchRow, ToggleIconBox parts.
abstract class vg2 {
    @JvmField var x: Any? = null
    abstract fun i(): Boolean
}
class pg2(state: vg2, continuation: Continuation<*>?, kind: Int)
class tk(state: vg2, continuation: Continuation<*>?, kind: Int)
class qg2(state: vg2, continuation: Continuation<*>?, kind: Int)
class vz(state: vg2, kind: Int)
class cu(state: vg2, content: av, changed: Int, kind: Int) : dl0 {
    override fun invoke(p1: Any?, p2: Any?): Any? = standIn()
}
fun kw2.K(block: pg2): Any? = standIn()
fun rm.y(modifier: Any?, a: Any?, b: tk, c: qg2, d: vz): i81 = standIn()
fun cp0.f(modifier: i81, content: av, composer: lw?, changed: Int): Unit = standIn()
abstract class og1
abstract class x5
class io0(alignment: x5, source: og1)
enum class h22 { Inherit }
class jp1(a: Boolean, policy: h22, b: Boolean)
object ga {
    @JvmStatic fun a(provider: io0, onDismiss: Any?, properties: jp1, content: av, composer: lw?, changed: Int, defaults: Int): Unit = standIn()
}
class pa(source: og1, alignment: x5, content: av, changed: Int, kind: Int) : dl0 {
    override fun invoke(p1: Any?, p2: Any?): Any? = standIn()
}
abstract class a21 {
    open fun f(): d21 = standIn()
}
class d2(target: a21, onStart: zk0, onStop: ok0, kind: Int) : zk0 {
    override fun invoke(p1: Any?): Any? = standIn()
}
class e2(target: a21, onStart: zk0, onStop: ok0, changed: Int, kind: Int) : dl0 {
    override fun invoke(p1: Any?, p2: Any?): Any? = standIn()
}
enum class wu1 { Ltr, Rtl }
class ra(source: og1, isStartHandle: Boolean, isLeft: Boolean) : zk0 {
    override fun invoke(p1: Any?): Any? = standIn()
}
object u32 {
    @JvmStatic fun a(modifier: i81, mergeDescendants: Boolean, properties: zk0): i81 = standIn()
}
object bx {
    @JvmField val t: Any? = null
}
abstract class sq2 {
    abstract fun f(): Float
}
class sa(config: sq2?, offset: Long, isLeft: Boolean, modifier: i81, source: og1) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = standIn()
}
class ta(
    source: og1, isStartHandle: Boolean, direction: wu1, handlesCrossed: Boolean, offset: Long, f: Float,
    modifier: i81, changed: Int
) : dl0 {
    override fun invoke(p1: Any?, p2: Any?): Any? = standIn()
}
class wa(onClick: ok0, enabled: Boolean)
fun u62.g(modifier: i81, width: Float, height: Float): i81 = standIn()
fun pw1.k(modifier: i81, element: wa): i81 = standIn()
class r4(modifier: i81, onClick: ok0, enabled: Boolean, changed: Int) : dl0 {
    override fun invoke(p1: Any?, p2: Any?): Any? = standIn()
}

/** intercepted */
@Suppress("UNCHECKED_CAST")
fun lq0.B(continuation: Continuation<*>): Continuation<Any?> = (continuation as Continuation<Any?>).intercepted()

class ij(kind: Int)
class sp(effect: ij) : Modifier.Element

// createAlarmStore
object nj0 {
    @JvmField val a = nj0Source()
}
class nj0Source {
    fun a(context: Context): Int = standIn()
}
class x8(value: Int)
class wi0(source: ww1, holder: x8)

// renderToCachedBitmap
class b9(@JvmField val a: Bitmap)
class l6 {
    @JvmField var a: Canvas? = null
    fun l(): Unit = standIn()
    fun i(): Unit = standIn()
}
class DrawParams {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Long = 0L
}
val jo.f: DrawParams get() = standIn()
fun jo.d(): Long = standIn()
class qn(@JvmField val f: android.view.View)
private var shadowBitmap: b9? = null
private var shadowCanvas: l6? = null
private var shadowScope: jo? = null
var pw1.W0: b9?
    get() = shadowBitmap
    set(value) { shadowBitmap = value }
var pw1.X0: l6?
    get() = shadowCanvas
    set(value) { shadowCanvas = value }
var pw1.Y0: jo?
    get() = shadowScope
    set(value) { shadowScope = value }
object us {
    @JvmField val b: Long = 0L
    /** PressInteractionTracker's first lastPosition; the library value is not known, so 0. */
    @JvmField val g: Long = 0L
}
object ia0 {
    @JvmStatic fun t(scope: Any?, layer: Any?, context: Any?, alpha: Float, filter: Any?, defaults: Int): Unit = standIn()
    @JvmStatic fun W(scope: Any?, context: Any?, topLeft: Long, size: Long, alpha: Float, style: Any?, defaults: Int): Unit = standIn()
    @JvmStatic fun g0(scope: jo, color: Long, topLeft: Long, size: Long, defaults: Int): Unit = standIn()
    @JvmStatic fun w(scope: jo, color: Long, radius: Float, center: Long, style: Int, defaults: Int): Unit = standIn()
}

// Flows and coroutines.
interface rg0 {
    suspend fun emit(value: Any?)
}
abstract class xi2 : rg0 {
    @JvmField var f: Throwable = IllegalStateException()
}
interface ChannelIterator2 {
    suspend fun b(): Boolean
    fun c(): Any?
}
abstract class vo {
    abstract operator fun iterator(): ChannelIterator2
    abstract fun f(cause: Throwable?): Boolean
}
/** ContinuationInterceptor's key, under which a dispatcher may also be the Delay. */
val pn0.z: CoroutineContext.Key<kotlin.coroutines.ContinuationInterceptor> get() = kotlin.coroutines.ContinuationInterceptor
val pn0.P: Any? get() = standIn()

// Text selection.
abstract class p91 {
    @JvmField var d: Float = 0f
    abstract fun e(y: Float): Int
    abstract fun f(line: Int): Float
    abstract fun b(line: Int): Float
    abstract fun g(position: Long): Int
    abstract fun h(rect: lt1?, granularity: Int, strategy: Any?): Long
}
class TextLayoutHolder(@JvmField val b: p91)
class TextResultHolder(@JvmField val a: TextLayoutHolder)
abstract class LayoutCoordinates2 {
    abstract fun B(position: Long): Long
}
abstract class i11 {
    @JvmField var s: cb1? = null
    @JvmField var t: cb1? = null
    abstract fun d(): TextResultHolder?
    abstract fun c(): LayoutCoordinates2?
}
object lg1 {
    @JvmStatic fun a(position: Long, y: Float, defaults: Int): Long = standIn()
}
abstract class lt1 {
    abstract fun i(offset: Long): lt1
}
object ai2 {
    @JvmField val b: Long = 0L
    @JvmStatic fun c(value: Long): Boolean = standIn()
}
fun cp0.j(start: Int, end: Int): Long = standIn()
abstract class th2 {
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
abstract class xq2 {
    abstract fun c(key: String): Any?
    abstract fun a(key: String, value: Any?)
}
class cs(context: CoroutineContext)
object gc0 {
    @JvmField val f: n00 = standInContext()
}
private fun standInContext(): n00 = object : n00, CoroutineContext by kotlin.coroutines.EmptyCoroutineContext {}
object m70 {
    @JvmField val a: Any? = null
}
object y51 {
    @JvmField val a = y51Dispatcher()
}
class y51Dispatcher {
    @JvmField val j: n00 = standInContext()
}
class rf1 : RuntimeException()
class g70(@JvmField val f: Throwable) : RuntimeException()
object q00 {
    @JvmField val f: CoroutineContext.Key<kotlinx.coroutines.CoroutineExceptionHandler> = kotlinx.coroutines.CoroutineExceptionHandler
}
interface r00 {
    fun handleException(context: n00, exception: Throwable)
}
fun ey2.e(): CoroutineContext = SupervisorJob()
fun kw2.C(context: n00, exception: Throwable): Unit = standIn()
fun fq0.h(exception: Throwable, suppressed: Throwable) = exception.addSuppressed(suppressed)

// SimpleArrayMap
abstract class ug {
    @JvmField var h: Int = 0
    @JvmField var f: IntArray = IntArray(0)
    @JvmField var g: Array<Any?> = arrayOf()
}
fun kw2.m(hashes: IntArray, size: Int, hash: Int): Int = standIn()
object uu0 {
    /** Intrinsics.areEqual */
    @JvmStatic fun w(a: Any?, b: Any?): Boolean = a == b
    /** listOf */
    @JvmStatic fun R(vararg items: Any?): List<Any?> = items.toList()
    /** throwIndexOverflow */
    @JvmStatic fun j0(): Unit = throw ArithmeticException("Index overflow has happened.")
}
