/*
 * Gathers byte-stream codecs, character classes, text-selection hit testing, coroutine helpers and
 * several composables in one Kotlin object. AlarmContent, AlarmCard, TimerProgressIndicator,
 * BoxedContent, ApplyDialogAction, SwitchRow and ToggleIconBox share one shape: each calls Z with
 * its own key, folds changed into a dirty bitmask, then either runs its body or calls Q, and
 * finally stores a restart object built from its own arguments in scope.d. Some helpers are
 * layered: readLittleEndianLong reads through readFully, writeShort through writeLittleEndian,
 * getOffsetForPosition through findOffsetIndex, computeSpanBounds through measureSegmentStart, and
 * SwitchRow through BoxedContent. renderToCachedBitmap shares a bitmap, canvas and draw scope
 * cached on MaterializedModifiers, and getViewModelScope serializes on ViewModelLock.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF
import android.os.Build
import android.view.View
import android.view.ViewParent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import fr.sydetia.sablier.alarm.RingService
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Arrays
import java.util.ConcurrentModificationException
import java.util.ServiceConfigurationError
import java.util.logging.Level
import java.util.logging.Logger
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object ComposeHelpers {
    val EmptyTrace = RuntimeSentinel(15)
    val EmptyMarker = NullMarkerSymbol()

    /**
     * A bare Any() is equal only to itself, so each of these plain objects is a distinct identity
     * token.
     */
    val ZeroSlot = Any()

    /** The DELETED marker of androidx.collection's sparse containers. */
    @JvmField
    val Locked = Any()

    /**
     * A zero-length array has no elements to change, so one instance can be handed out wherever an
     * empty stack trace is needed.
     */
    val EmptyStack = arrayOf<StackTraceElement>()

    val DefaultElevation = 24f
    val DefaultRadiusValue = 8f

    val ScrollSpec = RuntimeSentinel(7)

    val StateLock = Any()
    val ReadyLock = Any()

    val ResultLock = Any()

    val CornerType = r52.CornerFull

    val InitLock = Any()

    val OverrideLocalsKey = OpaqueGroupKey(1)

    /**
     * Monitor taken by getViewModelScope, so its check for an existing scope and the creation and
     * storing of a new one cannot interleave between callers.
     */
    val ViewModelLock = ViewModelScopeLock(1)

    val PendingLock = Any()

    val DefaultShape = ComposableContentLambda(false, 551133054, DefaultShapeLambda(15))

    /**
     * DefaultSlot is built once, when this object is initialized, and AlarmContent passes that
     * same instance to alertDialog on every composition.
     */
    val DefaultSlot = ComposableContentLambda(false, -378946747, DefaultSlotLambda(7))

    val DefaultRadius = RippleIndication(false)

    val DefaultLocalsKey = OpaqueGroupKey(0)

    /**
     * Returns true only for whitespace, including code point 160, whose Unicode category is
     * neither LINE_SEPARATOR (13) nor PARAGRAPH_SEPARATOR (14) and which is not line feed (10).
     * For example, ' ' (32, SPACE_SEPARATOR) gives true. '\n' passes the category test but fails i
     * != 10, U+2028 fails on category 13, and 'a' fails isWhitespaceChar, so all three give false.
     */
    fun isVisibleChar(i: Int): Boolean {
        if (isWhitespaceChar(i)) {
            val type = Character.getType(i)
            if (type != 14 && type != 13 && i != 10) {
                return true
            }
        }
        return false
    }

    fun applyModifier(modifier: ModifierChain, callback: (Any?) -> Any?): ModifierChain {
        return modifier.a(CallbackElement(callback))
    }

    /** A shape with corners of [radius] px. */
    @JvmStatic
    fun roundedShape(scope: DrawCacheScope, radius: Float): Any = androidx.compose.foundation.shape.RoundedCornerShape(radius)

    /**
     * Uses the holder stored in locals for this key, or local.b() when nothing is stored, and then
     * resolves that holder against the same locals through its a. Both sources must yield a
     * CompositionLocalValueHolder, or the cast throws ClassCastException.
     */
    fun readCompositionLocal(locals: CompositionLocalMapRef, local: CompositionLocalKey): Any? {
        val stored = locals.get(local)
        return ((if (stored == null) local.b() else stored) as CompositionLocalValueHolder).a(locals)
    }

    /** A composition local's value in a computed default's scope (DispatchFunction 12). */
    @JvmStatic
    fun readCompositionLocal(scope: androidx.compose.runtime.CompositionLocalAccessorScope, local: androidx.compose.runtime.CompositionLocal<*>): Any? =
        with(scope) { local.currentValue }

    /**
     * Keeps calling read until exactly size bytes are in the array, because a single read may
     * return fewer bytes than asked. With size 8 and reads of 5 and then 3, offset goes 0, 5, 8
     * and the loop ends. A negative read means the stream ended early, and throwIllegalState is
     * called with the size in its message. A size of 0 returns an empty array without reading.
     */
    @Throws(IOException::class)
    fun readFully(stream: InputStream, size: Int): ByteArray? {
        val bs = ByteArray(size)
        var read: Int
        var offset = 0
        while (offset < size) {
            read = stream.read(bs, offset, size - offset)
            if (read < 0) {
                AlignmentAndChecks.throwIllegalState(StringConcatHelpers.prefixed(size, "Not enough bytes to read: "))
                return null
            }
            offset += read
        }
        return bs
    }

    /**
     * Decompresses zlib data from stream into a new array of capacity bytes, reading input in
     * 2048-byte chunks. size is the number of compressed bytes to consume. The loop stops once the
     * inflater finishes, asks for a dictionary, or size bytes have been read. The returned array
     * always has length capacity, so when the output is shorter its tail stays zero and the caller
     * must know the real length.
     */
    @Throws(IOException::class)
    fun inflateStream(stream: FileInputStream, size: Int, capacity: Int): ByteArray {
        val inflater = Inflater()
        var written: Int
        val bs: ByteArray
        try {
            bs = ByteArray(capacity)
            val buffer = ByteArray(2048)
            var totalRead = 0
            written = 0
            // No dictionary is ever supplied. If the data asks for one, the loop ends with the
            // inflater unfinished, and the finished check after the loop throws.
            while (!inflater.finished() && !inflater.needsDictionary() && totalRead < size) {
                val read = stream.read(buffer)
                if (read < 0) {
                    val s = "Invalid zip data. Stream ended after \$totalBytesRead bytes. Expected $size bytes"
                    throw IllegalStateException(s)
                }
                inflater.setInput(buffer, 0, read)
                val remaining = capacity - written
                try {
                    // remaining shrinks as written grows, so inflate never writes past capacity. A
                    // DataFormatException from corrupt input is rethrown as IllegalStateException
                    // carrying only its message.
                    written += inflater.inflate(bs, written, remaining)
                    totalRead += read
                } catch (e: DataFormatException) {
                    val message = e.message
                    throw IllegalStateException(message)
                }
            }
            // totalRead counts raw bytes read, not bytes the inflater used, and it must end
            // exactly equal to size. A stream that ends early throws inside the loop. For size
            // 3000, reads of 2048 and 952 pass, while a stream with trailing data read as 2048 and
            // 2048 gives 4096 and throws here.
            if (totalRead != size) {
                val s = "Didn't read enough bytes during decompression. expected=$size actual=$totalRead"
                throw IllegalStateException(s)
            }
            if (!inflater.finished()) {
                throw IllegalStateException("Inflater did not finish")
            }
        } finally {
            // end() runs even when an exception escapes, releasing the inflater's native memory.
            // The inflater must not be used after this.
            inflater.end()
        }
        return bs
    }

    /**
     * Assembles the bytes least significant first: byte k is masked to 0..255 and shifted left by
     * 8·k. The bytes 0x01, 0x02 with size 2 give 0x0201 = 513. The mask keeps a negative byte such
     * as -1 from sign-extending into all higher bits. Sizes 1 to 8 fill a Long, and size 0 reads
     * nothing and returns 0.
     */
    @Throws(IOException::class)
    fun readLittleEndianLong(stream: InputStream, size: Int): Long {
        val bs = readFully(stream, size) ?: throw IOException("Not enough bytes to read: $size")
        var l = 0L
        for (index in 0 until size) {
            l += (bs[index].toLong() and 0xffL) shl (index * 8)
        }
        return l
    }

    /**
     * The low 6 bits act as an id and the upper bits are kept. Ids up to 15 pass through
     * unchanged. Some ids go to MergedLibraryConstants.convertDurationUnit, depending on the SDK level. Any other id is lowered by one;
     * for example, low bits 20 become 19.
     */
    fun normalizeDuration(l: Long): Long {
        // low holds the six id bits (0..63) as a Long, so the low - 1L at the end can be or-ed
        // straight back into l.
        val low = 0x3fL and l
        val id = low.toInt()
        if (id <= 15) {
            return l
        }
        // The conversion checks come before the fallback decrement. An id matching one of these
        // DurationUnitId values never reaches the decrement on the SDK levels where its check
        // applies.
        if (id == DurationUnitId.alwaysConverted.c) {
            return MergedLibraryConstants.convertDurationUnit(l)
        }
        if ((id == DurationUnitId.convertedBeforeSdk34.c || id == DurationUnitId.alsoConvertedBeforeSdk34.c) && Build.VERSION.SDK_INT < 34) {
            return MergedLibraryConstants.convertDurationUnit(l)
        }
        if (id == DurationUnitId.convertedBeforeSdk36.c && Build.VERSION.SDK_INT < 36) {
            return MergedLibraryConstants.convertDurationUnit(l)
        }
        // Clears the six id bits and puts back low - 1. For example, 0x95 has upper bits 0x80 and
        // id 21. If 21 matches none of the checked ids, the result is 0x80 or 20 = 0x94.
        return (l and 0x3fL.inv()) or (low - 1L)
    }

    /**
     * Any input of zero or less gives 0 without calling DurationMath.
     */
    fun clampPositiveDuration(l: Long): Long {
        // 999999 nanoseconds is one short of a millisecond. If inWholeMilliseconds truncates, any
        // positive remainder rounds up to the next whole millisecond, while values that are
        // already whole milliseconds stay the same.
        if (l > 0L) {
            return DurationMath.inWholeMilliseconds(DurationMath.plus(l, DurationConversions.toDuration(999999L, qa0.NANOSECONDS)))
        }
        return 0L
    }

    /**
     * Packs x into the high 32 bits and y into the low 32 bits as raw IEEE bits, so -0f and NaN
     * payloads survive. PointF(1f, 2f) gives 0x3F800000_40000000. The y bits are masked with
     * 0xffffffffL because a negative Int would otherwise sign-extend over x.
     */
    fun packPoint(f: PointF): Long {
        val x = f.x
        val y = f.y
        return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
    }

    /**
     * Recurses to the topmost View ancestor first, so every ancestor adds its terms to transform
     * before its descendants do. Each View reached subtracts its scroll offset and adds its
     * position: left/top when its parent is a View, or getLocationInWindow for the topmost one,
     * whose result is left in location. scratch is overwritten at each step, so callers must not
     * rely on its contents afterwards.
     */
    fun mapPointsFromAncestors(view: View, transform: FloatArray, scratch: FloatArray, location: IntArray) {
        val parent: ViewParent? = view.parent
        if (parent is View) {
            mapPointsFromAncestors(parent, transform, scratch, location)
            LayoutArrangements.preTranslate(transform, -view.scrollX.toFloat(), -view.scrollY.toFloat(), scratch)
            LayoutArrangements.preTranslate(transform, view.left.toFloat(), view.top.toFloat(), scratch)
        } else {
            view.getLocationInWindow(location)
            LayoutArrangements.preTranslate(transform, -view.scrollX.toFloat(), -view.scrollY.toFloat(), scratch)
            LayoutArrangements.preTranslate(transform, location[0].toFloat(), location[1].toFloat(), scratch)
        }
        // A view's own matrix, from its rotation, scale and translation properties, is folded in
        // only when it is not the identity. It comes after the view's position, and setFrom first
        // writes it into scratch.
        val matrix: Matrix = view.matrix
        if (!matrix.isIdentity) {
            MaterializedModifiers.setFrom(matrix, scratch)
            LayoutArrangements.preTransform(transform, scratch)
        }
    }

    /**
     * Starts from an empty map and adds an entry for each provided value whose g flag is set or
     * whose local is missing from parentLocals; every other value is dropped. The holder put for a
     * local comes from local.d, given the provided value and previousLocals' holder for that
     * local, or null when there is none. An empty values array yields the built empty map.
     */
    fun mergeCompositionLocals(
        values: Array<ProvidedLocalValue>,
        parentLocals: CompositionLocalMapRef,
        previousLocals: CompositionLocalMapRef
    ): CompositionLocalMapRef {
        val builder = CompositionLocalMapBuilder(CompositionLocalMapRef.empty)
        for (value in values) {
            val local = value.a
            if (value.g || !parentLocals.containsKey(local)) {
                builder.put(local, local.d(value, previousLocals.get(local) as CompositionLocalValueHolder?))
            }
        }
        return builder.a()
    }

    /**
     * Writes size bytes least significant first, where byte k is bits 8·k to 8·k+7 of l. 513 with
     * size 2 writes 0x01, 0x02. Bits above size·8 are dropped, so l must fit in size bytes to read
     * back unchanged through readLittleEndianLong.
     */
    @Throws(IOException::class)
    fun writeLittleEndian(stream: OutputStream, l: Long, size: Int) {
        val bs = ByteArray(size)
        for (index in 0 until size) {
            bs[index] = ((l shr (index * 8)) and 0xffL).toInt().toByte()
        }
        stream.write(bs)
    }

    /**
     * Always writes two bytes. 0x12345 loses its top bits and writes 0x45, 0x23, which read back
     * as 0x2345.
     */
    @Throws(IOException::class)
    fun writeShort(stream: ByteArrayOutputStream, value: Int) {
        writeLittleEndian(stream, value.toLong(), 2)
    }

    /**
     * Clamps f into [0, 1], stores the result in fs[i], and returns 1 when a number was stored or
     * 0 when NaN was stored. A clamp that moves f by more than 1.05e-6 counts as out of range: f =
     * 1.0000005 stores 1 and returns 1, while f = 1.5 stores NaN and returns 0. A NaN f passes
     * both comparisons unchanged, and NaN − NaN is NaN, which is not greater than the limit, so
     * NaN is stored and 0 returned.
     */
    fun clampProgress(f: Float, fs: FloatArray, i: Int): Int {
        val v: Float = if (f < 0f) 0f else f
        val v2: Float = if (v > 1f) 1f else v
        fs[i] = if (Math.abs(v2 - f) > 1.05e-6f) Float.NaN else v2
        val valid = if (!java.lang.Float.isNaN(fs[i])) 1 else 0
        return valid
    }

    fun loadExtensionRegistry(): ProtoExtensionRegistry? {
        val classLoader = ComposeHelpers::class.java.classLoader
        val s: String
        if (ProtoExtensionRegistry::class.java == ProtoExtensionRegistry::class.java) {
            s = "com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader"
        } else {
            if (ProtoExtensionRegistry::class.java.getPackage() != ComposeHelpers::class.java.getPackage()) {
                UnsupportedCallErrors.throwIllegalArgument(ProtoExtensionRegistry::class.java.name)
                return null
            }
            s = ProtoExtensionRegistry::class.java.getPackage().name + ".BlazeGenerated" +
                    ProtoExtensionRegistry::class.java.simpleName + "Loader"
        }
        try {
            // The loader class is initialized as it loads. Each reflective failure while
            // constructing it is rethrown as IllegalStateException, with that failure as the
            // cause.
            val loaderClass = Class.forName(s, true, classLoader)
            try {
                StringConcatHelpers.getLoaderInstance(loaderClass.getConstructor().newInstance())
            } catch (e: NoSuchMethodException) {
                throw IllegalStateException(e)
            } catch (e: InstantiationException) {
                throw IllegalStateException(e)
            } catch (e: IllegalAccessException) {
                throw IllegalStateException(e)
            } catch (e: InvocationTargetException) {
                throw IllegalStateException(e)
            }
        } catch (e: ClassNotFoundException) {
            // When the loader class is not found, the fallback iterates a zero-length array. The
            // loop body never runs, the list stays empty, and the method returns null.
            val iterator: Iterator<ComposeHelpers?>
            try {
                iterator = Arrays.asList(*arrayOfNulls<ComposeHelpers>(0)).iterator()
            } catch (e2: Throwable) {
                throw ServiceConfigurationError(e2.message, e2)
            }
            val list = ArrayList<Any?>()
            while (iterator.hasNext()) {
                try {
                    if (iterator.next() != null) {
                        throw ClassCastException()
                    }
                } catch (e2: ServiceConfigurationError) {
                    Logger.getLogger(ExtensionRegistryLoader::class.java.name).logp(
                        Level.SEVERE,
                        "com.google.protobuf.GeneratedExtensionRegistryLoader",
                        "load",
                        "Unable to load ".plus(ProtoExtensionRegistry::class.java.simpleName),
                        e2
                    )
                    continue
                }
                throw NullPointerException()
            }
            if (list.size == 1) {
                return list[0] as ProtoExtensionRegistry
            }
            if (list.size == 0) {
                return null
            }
            try {
                return ProtoExtensionRegistry::class.java.getMethod("combine", Collection::class.java).invoke(null, list) as ProtoExtensionRegistry
            } catch (e2: NoSuchMethodException) {
                throw IllegalStateException(e2)
            } catch (e2: IllegalAccessException) {
                throw IllegalStateException(e2)
            } catch (e2: InvocationTargetException) {
                throw IllegalStateException(e2)
            }
        }
        throw NullPointerException()
    }

    /**
     * Each remembered value is created only when its slot still holds ComposerEmpty.empty. The effect and loader
     * are also rebuilt when impl.h(controller) reports a change.
     */
    fun AlarmContent(onDismiss: () -> Any?, composer: ComposerParam?, changed: Int) {
        val impl = composer as DelegatingComposer
        impl.Z(1701415929)
        // N is given bit 0 of changed and whether the low two bits differ from 2, so changed = 2
        // passes false. When N returns false, the body is skipped and only Q is called.
        if (impl.N(changed and 1, (changed and 3) != 2)) {
            val context = impl.j(LocalContext) as Context
            // The five remembered values are read in the same order on every pass: loaded state,
            // result state, controller, dispose effect, load effect. Reordering the K calls would
            // hand each one the value that i0 stored for another.
            var slotLoaded = impl.K()
            val empty = ComposerEmpty.empty
            if (slotLoaded === empty) {
                slotLoaded = SnapshotStates.mutableStateOf(null)
                impl.i0(slotLoaded)
            }
            val loadedState = slotLoaded as MutableState<Any?>
            var slotResult = impl.K()
            if (slotResult === empty) {
                slotResult = SnapshotStates.mutableStateOf(null)
                impl.i0(slotResult)
            }
            val resultState = slotResult as MutableState<Any?>
            var slotController = impl.K()
            if (slotController === empty) {
                // The controller is given a StateValueSetter over resultState. It is built only
                // when its slot is empty, so later passes keep the first controller and the
                // context it captured.
                slotController = AlarmLoaderController(context, StateValueSetter(resultState, 6))
                impl.i0(slotController)
            }
            val controller = slotController as AlarmLoaderController
            val controllerChanged = impl.h(controller)
            var slotDispose = impl.K()
            // The dispose effect is passed Unit as its key. A new ControllerDisposeEffect is still
            // built whenever h(controller) is true, so the object handed over refers to the
            // current controller.
            if (controllerChanged || slotDispose === empty) {
                slotDispose = ControllerDisposeEffect(controller, 19)
                impl.i0(slotDispose)
            }
            val disposableEffect = slotDispose as (Any?) -> Any?
            val unit = Unit
            EffectCalls.disposableEffect(unit, disposableEffect, impl)
            val controllerChanged2 = impl.h(controller)
            var slotLoad = impl.K()
            if (controllerChanged2 || slotLoad === empty) {
                // The load effect receives the controller and loadedState and is launched with
                // Unit as its key. The null argument is passed on to AlarmContentLoadEffect
                // unchanged.
                slotLoad = AlarmContentLoadEffect(controller, loadedState, null)
                impl.i0(slotLoad)
            }
            EffectCalls.launchedEffect(impl, slotLoad as (Any?, Any?) -> Any?, unit)
            // onDismiss reaches the dialog twice: directly as its dismiss callback, and wrapped in
            // AlarmCardRestart(2, onDismiss) for the action slot. The content slot is given both
            // states, the context and the controller.
            val actionSlot = ComposableLambdaHelpers.rememberComposableLambda(-390193087, AlarmCardRestart(2, onDismiss), impl)
            val contentSlot = ComposableLambdaHelpers.rememberComposableLambda(
                697606662,
                AlarmDialogTextContent(loadedState, resultState, context, controller, 3),
                impl
            )
            MaterializedModifiers.alertDialog(
                onDismiss,
                actionSlot,
                null,
                null,
                DefaultSlot,
                contentSlot,
                null,
                0L,
                0L,
                0L,
                0L,
                null,
                impl,
                1769526,
                16284
            )
        } else {
            impl.Q()
        }
        // When r() returns a scope, its d field gets an AlarmCardRestart built from the same
        // onDismiss and changed. When it returns null, nothing is stored.
        val scope = impl.r()
        if (scope != null) {
            scope.d = AlarmCardRestart(onDismiss, changed, 3)
        }
    }

    fun TimerProgressIndicator(state: TimerIndicatorState, content: ComposableContentLambda, composer: ComposerParam?, changed: Int) {
        val impl = composer as DelegatingComposer
        impl.Z(1533506138)
        // dirty uses three bits per parameter above bit 0. state takes bits 1–3 (4 when h reports
        // a change, 2 otherwise), and content takes bits 4–6 (32 or 16). A parameter is compared
        // only when its bits in changed are zero, and bits already present in changed are kept.
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (impl.h(state)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.h(content)) 32 else 16)
        }
        // 0x13 keeps bit 0 plus the unchanged bit of each parameter, and 18 is 16 | 2. With both
        // parameters unchanged and bit 0 clear, dirty and 0x13 is 18, so N gets false. A change
        // sets 4 or 32 in place of 2 or 16, which drops a masked bit and makes the test true.
        if (impl.N(dirty and 1, (dirty and 0x13) != 18)) {
            // This X call is balanced by p(false) right after layoutContent. An early return
            // between them would leave the two unmatched.
            impl.X(-885604480)
            // When state.i() is false, the content gets the empty modifier and none of the timer
            // blocks are built. Otherwise the indicator modifier is assembled from blocks that all
            // capture state. dirty and 0x70 forwards only content's bits.
            SnapshotStates.layoutContent(
                if (!state.i()) EmptyModifierChain.instance
                else RingButtonLabels.timerIndicatorModifier(
                    EffectCalls.modifierFromSuspendBlock(TimerIndicatorModifierBlock(state, null, 0)),
                    state.x,
                    TimerIndicatorSuspendStep(state, null, 2),
                    TimerIndicatorSuspendBlock(state, null, 0),
                    TimerIndicatorCallback(state, 2)
                ),
                content,
                impl,
                dirty and 0x70
            )
            impl.p(false)
        } else {
            impl.Q()
        }
        val scope = impl.r()
        if (scope != null) {
            scope.d = TimerProgressIndicatorRestart(state, content, changed, 0)
        }
    }

    @JvmStatic
    fun BoxedContent(positionSource: HandleOffsetProvider, alignment: UiAlignment, content: ComposableContentLambda, composer: ComposerParam?, changed: Int) {
        val impl = composer as DelegatingComposer
        impl.Z(-1090171650)
        var dirty: Int
        if ((changed and 6) == 0) {
            // Bit 8 of changed selects which check is used for positionSource: f when the bit is
            // clear, h when it is set. Either way a change yields 4 and no change yields 2.
            val sourceChanged = if ((changed and 8) == 0) impl.f(positionSource) else impl.h(positionSource)
            dirty = (if (sourceChanged) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.f(alignment)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.h(content)) 256 else 128)
        }
        // 0x93 masks bit 0 and the unchanged bits 2, 16 and 128, and 146 is 128 + 16 + 2. N gets
        // false as its second argument only when all three parameters report unchanged and bit 0
        // is clear.
        if (impl.N(dirty and 1, (dirty and 0x93) != 146)) {
            // The remembered HandlePositionProvider is rebuilt whenever alignment or positionSource is marked
            // changed.
            val invalid = ((dirty and 0x70) == 32) or
                    ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && impl.h(positionSource)))
            var remembered = impl.K()
            if (invalid || remembered === ComposerEmpty.empty) {
                remembered = HandlePositionProvider(alignment, positionSource)
                impl.i0(remembered)
            }
            // ((dirty shl 3) and 0x1c00) moves content's bits 7–9 up to bits 10–12, so a changed
            // content (256) becomes 2048 and an unchanged one (128) becomes 1024. The other
            // parameters' bits fall outside the mask, and 0x180 is or-ed in as a fixed value.
            PopupComposables.popup(
                remembered as HandlePositionProvider,
                null,
                PopupPropertiesSpec(false, h22.Inherit, false),
                content,
                impl,
                ((dirty shl 3) and 0x1c00) or 0x180,
                2
            )
        } else {
            impl.Q()
        }
        val scope = impl.r()
        if (scope != null) {
            scope.d = BoxedContentRestart(positionSource, alignment, content, changed, 0)
        }
    }

    /**
     * The remembered ApplyDialogActionEffect is rebuilt when onStart or onStop is marked changed, or when
     * impl.h(target) reports a change.
     */
    fun ApplyDialogAction(target: LifecycleHost, onStart: (Any?) -> Any?, onStop: () -> Any?, composer: ComposerParam?, changed: Int) {
        val impl = composer as DelegatingComposer
        impl.Z(-1868327245)
        // dirty is or-ed together from changed and a fresh h check of each parameter, whatever
        // bits changed already carries. A bit set in changed therefore stays set.
        val dirty = (if (impl.h(target)) 4 else 2) or changed or
                (if (impl.h(onStart)) 32 else 16) or
                (if (impl.h(onStop)) 256 else 128)
        if (impl.N(dirty and 1, (dirty and 0x93) != 146)) {
            // 0x70 == 32 means onStart is marked changed, and 0x380 == 256 means onStop is.
            // Boolean or does not short-circuit, so h(target) is always evaluated here.
            val invalid = ((dirty and 0x70) == 32) or impl.h(target) or ((dirty and 0x380) == 256)
            var remembered = impl.K()
            if (invalid || remembered === ComposerEmpty.empty) {
                remembered = ApplyDialogActionEffect(target, onStart, onStop, 0)
                impl.i0(remembered)
            }
            // The effect is keyed on target, so a different target reaches disposableEffect as a
            // new key together with the rebuilt ApplyDialogActionEffect.
            EffectCalls.disposableEffect(target, remembered as (Any?) -> Any?, impl)
        } else {
            impl.Q()
        }
        val scope = impl.r()
        if (scope != null) {
            scope.d = ApplyDialogActionRestart(target, onStart, onStop, changed, 0)
        }
    }

    fun AlarmCard(onClose: () -> Any?, composer: ComposerParam?, changed: Int) {
        val impl = composer as DelegatingComposer
        impl.Z(-477912656)
        // Only onClose is compared: 4 when h reports a change, 2 otherwise, or-ed over changed.
        val dirty = changed or (if (impl.h(onClose)) 4 else 2)
        if (impl.N(dirty and 1, (dirty and 3) != 2)) {
            val context = impl.j(LocalContext) as Context
            // ringState follows RingService.state. Its value is read as a nullable RingEvent
            // twice: once as the close effect's key, and once for the content.
            val ringState = ComposerUpdates.collectAsState(RingService.state, impl)
            var slotTime = impl.K()
            val empty = ComposerEmpty.empty
            if (slotTime === empty) {
                // The clock state starts at LocalTime.now() when first created. LiveClockEffect,
                // launched with Unit as its key, is given this state, and the shown time changes
                // only when something writes to it.
                slotTime = SnapshotStates.mutableStateOf(LocalTime.now())
                impl.i0(slotTime)
            }
            val timeState = slotTime as MutableState<Any?>
            var slotClock = impl.K()
            if (slotClock === empty) {
                slotClock = LiveClockEffect(timeState, null, 10)
                impl.i0(slotClock)
            }
            EffectCalls.launchedEffect(impl, slotClock as (Any?, Any?) -> Any?, Unit)
            var slotDismissed = impl.K()
            if (slotDismissed === empty) {
                slotDismissed = SnapshotStates.mutableStateOf(false)
                impl.i0(slotDismissed)
            }
            val dismissedState = slotDismissed as MutableState<Any?>
            val ringEvent = ringState.value as RingEvent?
            val effectInvalid = ((dirty and 0xe) == 4) or impl.f(ringState)
            val existingEffect = impl.K()
            val effect: Any?
            if (!effectInvalid && existingEffect !== empty) {
                effect = existingEffect
            } else {
                effect = RingCloseEffect(onClose, ringState, dismissedState, null, 17)
                impl.i0(effect)
            }
            EffectCalls.launchedEffect(impl, effect as (Any?, Any?) -> Any?, ringEvent)
            val event = ringState.value as RingEvent?
            val challengeKeyChanged = impl.f(event?.id)
            var slotChallenge = impl.K()
            if (challengeKeyChanged || slotChallenge === empty) {
                slotChallenge = SnapshotStates.mutableStateOf(StateHash.createMathQuestion())
                impl.i0(slotChallenge)
            }
            val challengeState = slotChallenge as MutableState<Any?>
            val answerKeyChanged = impl.f(event?.id)
            var slotAnswer = impl.K()
            // label starts as the empty string and is replaced only by a non-null title of the
            // current event further down.
            var label = ""
            if (answerKeyChanged || slotAnswer === empty) {
                slotAnswer = SnapshotStates.mutableStateOf("")
                impl.i0(slotAnswer)
            }
            val answerState = slotAnswer as MutableState<Any?>
            val errorKeyChanged = impl.f(event?.id)
            var slotError = impl.K()
            if (errorKeyChanged || slotError === empty) {
                slotError = SnapshotStates.mutableStateOf(false)
                impl.i0(slotError)
            }
            val errorState = slotError as MutableState<Any?>
            // The column is laid out as fillMaxSize inside system bar padding, padded by 24f, with
            // center arrangement and centerHorizontally alignment. It is emitted as a node: b0,
            // then k with the constructor when S is true or l0 otherwise, then the setters. Its
            // matching close is the p(true) at the end of the body.
            val columnModifier = PaddingAndButtons.padding(InsetsPaddings.systemBarsPadding(FillSizeModifiers.fillMaxSize), 24f)
            val measurePolicy = ColumnAndTypographyAccess.columnMeasurePolicy(LayoutArrangements.center, AlignmentConstants.centerHorizontally, impl, 54)
            val hashCode = java.lang.Long.hashCode(impl.T)
            val locals = impl.l()
            val materialized = MaterializedModifiers.materializeModifier(impl, columnModifier)
            impl.b0()
            if (impl.S) impl.k(LayoutNodeConstructor.CONSTRUCTOR) else impl.l0()
            ComposerUpdates.set(impl, ComposeUiNodeSetters.setMeasurePolicy, measurePolicy)
            ComposerUpdates.set(impl, ComposeUiNodeSetters.setResolvedCompositionLocals, locals)
            ComposerUpdates.set(impl, ComposeUiNodeSetters.setCompositeKeyHash, hashCode)
            ComposerUpdates.commitKeyHash(impl)
            ComposerUpdates.set(impl, ComposeUiNodeSetters.setModifier, materialized)
            // HH:mm gives a zero-padded 24-hour hour and minute, such as 07:05, taken from the
            // clock state.
            val time = (timeState.value as LocalTime).format(DateTimeFormatter.ofPattern("HH:mm"))
            MaterialText.text(
                time,
                null,
                0L,
                SpPacking.sp(88),
                FontWeightValues.light,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                impl,
                1597440,
                0,
                262062
            )
            val base = EmptyModifierChain.instance
            SpacerComposables.spacer(impl, FillSizeModifiers.height(base, 8f))
            // With no event, or an event without a title, label stays empty, and an empty Text is
            // still emitted.
            if (event != null) {
                val title = event.title
                if (title != null) {
                    label = title
                }
            }
            val typography = MappedTypographyLocal.localTypography
            MaterialText.text(
                label,
                null,
                0L,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                (impl.j(typography) as TypographyStyles).f,
                impl,
                0,
                0,
                131070
            )
            val message = event?.message
            // Only a message for which BlankTextChecks.isBlank returns false is shown. The else branch still opens a
            // group with X, so the closing p(false) stays matched.
            if (message != null && !BlankTextChecks.isBlank(message)) {
                impl.X(-1626763699)
                val shownMessage = event!!.message
                val style = (impl.j(typography) as TypographyStyles).h
                MaterialText.text(
                    shownMessage,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    TextAlignValue(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    style,
                    impl,
                    0,
                    0,
                    130046
                )
            } else {
                impl.X(-1631337656)
            }
            impl.p(false)
            SpacerComposables.spacer(impl, FillSizeModifiers.height(base, 32f))
            // A challenge event gets a question, an answer field and a check button in place of a
            // stop button. Any other event gets the stop button. With no event, the branch only
            // opens the empty group, so the p(false) after each path closes exactly one group.
            if (event != null && event.requiresChallenge) {
                impl.X(-1626567500)
                // The question is the MathQuestion's text, passed as the single format argument of
                // a fixed string resource.
                val prompt = ComposerUpdates.stringResource(arrayOf<Any?>((challengeState.value as MathQuestion).text), 2131689838)
                val style = (impl.j(typography) as TypographyStyles).h
                MaterialText.text(
                    prompt,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    TextAlignValue(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    style,
                    impl,
                    0,
                    0,
                    130046
                )
                val answer = answerState.value as String
                val showError = errorState.value as Boolean
                val keyboard = NumberKeyboardOptions(123)
                val fieldModifier = PaddingAndButtons.paddingSides(base, 0f, 12f, 0f, 13)
                // The change handler is rebuilt when f reports answerState or errorState as
                // changed, and AnswerFieldChange is given both states.
                val changeInvalid = impl.f(answerState) or impl.f(errorState)
                var slotChange = impl.K()
                if (changeInvalid || slotChange === empty) {
                    slotChange = AnswerFieldChange(1, answerState, errorState)
                    impl.i0(slotChange)
                }
                OutlinedTextFields.outlinedTextField(
                    answer,
                    slotChange as (Any?) -> Any?,
                    fieldModifier,
                    false,
                    null,
                    null,
                    ComposableLambdaHelpers.rememberComposableLambda(363432225, AnswerErrorText(errorState, 1), impl),
                    showError,
                    null,
                    keyboard,
                    null,
                    true,
                    0,
                    0,
                    null,
                    null,
                    impl,
                    384,
                    12779904,
                    8212472
                )
                // The submit handler uses the answer, question, context and error. It is rebuilt
                // when any of the four checks is true, and all four checks are evaluated because
                // Boolean or does not short-circuit.
                val submitInvalid = impl.f(answerState) or impl.f(challengeState) or
                        impl.h(context) or impl.f(errorState)
                var slotSubmit = impl.K()
                if (submitInvalid || slotSubmit === empty) {
                    slotSubmit = AnswerSubmitClick(context, answerState, challengeState, errorState, 2)
                    impl.i0(slotSubmit)
                }
                PaddingAndButtons.button(
                    slotSubmit as () -> Any?,
                    PaddingAndButtons.paddingSides(FillSizeModifiers.fillMaxWidth(base, 1f), 0f, 8f, 0f, 13),
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    RingButtonLabels.checkLabel,
                    impl,
                    805306416,
                    508
                )
                impl.p(false)
            } else {
                if (event != null) {
                    impl.X(-1625597758)
                    val stopInvalid = impl.h(context)
                    var slotStop = impl.K()
                    if (stopInvalid || slotStop === empty) {
                        slotStop = AlarmActions(context, 7)
                        impl.i0(slotStop)
                    }
                    PaddingAndButtons.button(
                        slotStop as () -> Any?,
                        FillSizeModifiers.height(FillSizeModifiers.fillMaxWidth(base, 1f), 64f),
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        RingButtonLabels.stopLabel,
                        impl,
                        805306416,
                        508
                    )
                } else {
                    impl.X(-1631337656)
                }
                impl.p(false)
            }
            // Snooze is offered only when the event's type is neither "timer" nor "test" and its
            // snoozeMinutes is above 0. An event of type "timer" never shows it, and snoozeMinutes
            // of 0 hides it for any type.
            if (event != null && event.type != "timer" && event.type != "test" && event.snoozeMinutes > 0) {
                impl.X(-1625245288)
                val snoozeInvalid = impl.h(context)
                var slotSnooze = impl.K()
                if (snoozeInvalid || slotSnooze === empty) {
                    slotSnooze = AlarmActions(context, 8)
                    impl.i0(slotSnooze)
                }
                PaddingAndButtons.outlinedButton(
                    slotSnooze as () -> Any?,
                    PaddingAndButtons.paddingSides(FillSizeModifiers.height(FillSizeModifiers.fillMaxWidth(base, 1f), 56f), 0f, 8f, 0f, 13),
                    false,
                    null,
                    null,
                    null,
                    null,
                    ComposableLambdaHelpers.rememberComposableLambda(749015349, SnoozeButtonLabel(event, 6), impl),
                    impl,
                    805306416,
                    508
                )
            } else {
                impl.X(-1631337656)
            }
            impl.p(false)
            // The add-minute button appears only for type "timer", the one case the snooze branch
            // requires to be absent. At most one of the two outlined buttons is therefore shown.
            if (event != null && event.type == "timer") {
                impl.X(-1624913650)
                val timerInvalid = impl.h(context)
                var slotTimer = impl.K()
                if (timerInvalid || slotTimer === empty) {
                    slotTimer = AlarmActions(context, 9)
                    impl.i0(slotTimer)
                }
                PaddingAndButtons.outlinedButton(
                    slotTimer as () -> Any?,
                    PaddingAndButtons.paddingSides(FillSizeModifiers.height(FillSizeModifiers.fillMaxWidth(base, 1f), 56f), 0f, 8f, 0f, 13),
                    false,
                    null,
                    null,
                    null,
                    null,
                    RingButtonLabels.addMinuteLabel,
                    impl,
                    805306416,
                    508
                )
            } else {
                impl.X(-1631337656)
            }
            // p(false) closes the timer group and p(true) closes the column node opened by b0.
            // Every child must be emitted before these two calls.
            impl.p(false)
            impl.p(true)
        } else {
            impl.Q()
        }
        val scope = impl.r()
        if (scope != null) {
            scope.d = AlarmCardRestart(onClose, changed, 5)
        }
    }

    fun SwitchRow(
        positionSource: HandleOffsetProvider,
        isStartHandle: Boolean,
        direction: wu1,
        handlesCrossed: Boolean,
        l: Long,
        f: Float,
        modifier: ModifierChain,
        composer: ComposerParam?,
        changed: Int
    ) {
        var offset = l
        val impl = composer as DelegatingComposer
        impl.Z(-466280168)
        var dirty: Int
        if ((changed and 6) == 0) {
            val sourceChanged = if ((changed and 8) == 0) impl.f(positionSource) else impl.h(positionSource)
            dirty = (if (sourceChanged) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.g(isStartHandle)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.d(direction.ordinal)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (impl.g(handlesCrossed)) 2048 else 1024)
        }
        // The Long parameter l is never compared; its slot is always marked 0x2000. modifier uses
        // bits 19–21, with 1048576 for a change and 524288 otherwise.
        if ((changed and 0x6000) == 0) {
            dirty = dirty or 0x2000
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (impl.f(modifier)) 1048576 else 524288)
        }
        val resultOffset: Long
        // 0x82493 keeps bit 0 and the unchanged bit of each tracked slot: 2, 16, 128, 1024, 0x2000
        // and 524288, which sum to 533650. N therefore gets false only when all six slots report
        // unchanged and bit 0 is clear.
        if (impl.N(dirty and 1, (0x82493 and dirty) != 533650)) {
            impl.S()
            val flags: Int
            // When bit 0 of changed is set and x() is false, Q is called and the passed offset is
            // kept. Otherwise offset is replaced by a fixed default. In both cases the 0xe000 bits
            // are cleared from flags.
            if ((changed and 1) != 0 && !impl.x()) {
                impl.Q()
                flags = dirty and 0xe000.inv()
            } else {
                flags = dirty and 0xe000.inv()
                offset = 9205357640488583168L
            }
            impl.q()
            val rtl = wu1.Rtl
            val ltr = wu1.Ltr
            val isLeft: Boolean
            // isLeft is true for the start handle when the direction is Ltr and the handles are
            // not crossed, or Rtl and crossed; the end handle gets the opposite. For Ltr and not
            // crossed, start gives true and end gives false. For Rtl and not crossed, start gives
            // false and end gives true.
            if (isStartHandle) {
                isLeft = direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed
            } else {
                isLeft = !(direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed)
            }
            val handleAlignment = if (isLeft) LayoutArrangements.topRight else LayoutArrangements.topLeft
            val ownChanged = flags and 0xe
            // The semantics block is rebuilt when isStartHandle is marked changed, when
            // positionSource is marked changed (or, with bit 8 set, h reports a change), or when g
            // reports isLeft as changed.
            val invalid = ((flags and 0x70) == 32) or
                    (ownChanged == 4 || (flags and 8) != 0 && impl.h(positionSource)) or
                    impl.g(isLeft)
            var remembered = impl.K()
            if (invalid || remembered === ComposerEmpty.empty) {
                remembered = SelectionHandleSemantics(positionSource, isStartHandle, isLeft)
                impl.i0(remembered)
            }
            val semantics = SemanticsModifiers.semantics(modifier, false, remembered as (Any?) -> Any?)
            val viewConfiguration = impl.j(ViewConfigurationLocals.localViewConfiguration) as SelectionViewConfiguration?
            resultOffset = offset
            // ownChanged passes positionSource's three bits straight on, and 0x180 makes
            // BoxedContent skip its own content check and keep those bits. The alignment bits are
            // zero, so BoxedContent compares the alignment itself. resultOffset is captured by the
            // content lambda.
            BoxedContent(
                positionSource,
                handleAlignment,
                ComposableLambdaHelpers.rememberComposableLambda(
                    1365123137,
                    SelectionHandleContent(viewConfiguration, resultOffset, isLeft, semantics, positionSource),
                    impl
                ),
                impl,
                ownChanged or 0x180
            )
        } else {
            impl.Q()
            resultOffset = offset
        }
        // The restart gets resultOffset, which is the fixed default whenever the body replaced l.
        val scope = impl.r()
        if (scope != null) {
            scope.d = SelectionHandleRestart(
                positionSource,
                isStartHandle,
                direction,
                handlesCrossed,
                resultOffset,
                f,
                modifier,
                changed
            )
        }
    }

    fun ToggleIconBox(modifier: ModifierChain, onClick: () -> Any?, enabled: Boolean, composer: ComposerParam?, changed: Int) {
        val impl = composer as DelegatingComposer
        impl.Z(2111672474)
        // modifier is compared with f only when its bits in changed are zero. onClick (through h)
        // and enabled (through g) are always compared and or-ed in.
        val dirty = (if ((changed and 6) == 0) (if (impl.f(modifier)) 4 else 2) or changed else changed) or
                (if (impl.h(onClick)) 32 else 16) or
                (if (impl.g(enabled)) 256 else 128)
        if (impl.N(dirty and 1, (dirty and 0x93) != 146)) {
            // The spacer is first sized to 25f by 25f, and then ToggleClickElement, built from
            // onClick and enabled, is attached after that size.
            SpacerComposables.spacer(impl, MaterializedModifiers.then(FillSizeModifiers.size(modifier, 25f, 25f), ToggleClickElement(onClick, enabled)))
        } else {
            impl.Q()
        }
        val scope = impl.r()
        if (scope != null) {
            scope.d = ToggleIconBoxRestart(modifier, onClick, enabled, changed)
        }
    }

    /**
     * Suspends on a new CoroutineCancellableContinuation built around the intercepted
     * continuation, and returns whatever r() gives to suspendCoroutineUninterceptedOrReturn.
     * Nothing here schedules a resume. If execution ever continues past the block,
     * throwKotlinNothingValue is called.
     */
    suspend fun awaitSuspend() {
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            val cancellable = CoroutineCancellableContinuation(1, SpPacking.intercepted(continuation))
            cancellable.s()
            cancellable.r()
        }
        AlignmentAndChecks.throwKotlinNothingValue()
    }

    fun withDefaultFling(modifier: ModifierChain): ModifierChain {
        return modifier.a(FlingEffectElement(FlingEffectSpec(7)))
    }

    /**
     * Compresses at Deflater level 1, the fastest setting, into a zlib stream that inflateStream's
     * default Inflater can read. use closes the DeflaterOutputStream, which finishes and flushes
     * the stream. A Deflater passed in explicitly is not ended by that close, so end() in finally
     * frees it. Even an empty input yields a short, non-empty zlib stream.
     */
    @Throws(IOException::class)
    fun deflate(bs: ByteArray): ByteArray {
        val deflater = Deflater(1)
        val byteArrayOutputStream = ByteArrayOutputStream()
        try {
            DeflaterOutputStream(byteArrayOutputStream, deflater).use { stream ->
                stream.write(bs)
            }
        } finally {
            deflater.end()
        }
        return byteArrayOutputStream.toByteArray()
    }

    /**
     * Before SDK 31 the holder gets 0 instead of a value from AlarmStoreValues.
     */
    fun createAlarmStore(context: Context): AlarmStore {
        val source = ComposeUiNodeSetters(26)
        context.applicationContext
        val value = if (Build.VERSION.SDK_INT >= 31) AlarmStoreValues.api31Impl.a(context) else 0
        val holder = AlarmStoreHolder(value)
        return AlarmStore(source, holder)
    }

    /**
     * Draws into one bitmap cached on MaterializedModifiers and returns that same bitmap. The side
     * is twice the rounded-up radius, so radius 7.2 gives 8 × 2 = 16. The cached bitmap is kept
     * when it is at least that large in both dimensions, so the result can be larger than asked
     * for. When it is too small, the bitmap and canvas are replaced together.
     */
    fun renderToCachedBitmap(node: ViewHoldingNode, radius: Float): AndroidBitmapImage {
        val size = Math.ceil(radius.toDouble()).toFloat().toInt() * 2
        var bitmap = MaterializedModifiers.cachedShadowBitmap
        var canvasHolder = MaterializedModifiers.cachedShadowCanvas
        var drawScope = MaterializedModifiers.cachedShadowDrawScope
        if (bitmap == null || canvasHolder == null || size > bitmap.a.width || size > bitmap.a.height) {
            val created = FontSourceBitmapHelpers.imageBitmap(size, size, 1)
            MaterializedModifiers.cachedShadowBitmap = created
            val holder = CachedBitmapCanvas()
            holder.a = Canvas(MergedLibraryConstants.asAndroidBitmap(created))
            MaterializedModifiers.cachedShadowCanvas = holder
            bitmap = created
            canvasHolder = holder
        }
        if (drawScope == null) {
            drawScope = CanvasDrawScope()
            MaterializedModifiers.cachedShadowDrawScope = drawScope
        }
        val params = drawScope.drawParams
        val layoutDirection = node.f.layoutDirection
        val image: Bitmap = bitmap.a
        val width = image.width.toFloat()
        val height = image.height.toFloat()
        // The draw size is the whole cached bitmap rather than size, so the transparent clear
        // covers anything an earlier, larger call left in it.
        val packedSize = (java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(height).toLong() and 0xffffffffL)
        // The shared draw parameters are saved here and restored after drawing, so other users of
        // MaterializedModifiers.cachedShadowDrawScope see their old state again.
        val oldDensity = params.a
        val oldDirection = params.b
        val oldCanvas = params.c
        val oldSize = params.d
        params.a = node
        params.b = layoutDirection
        params.c = canvasHolder
        params.d = packedSize
        // l() and i() on the canvas holder bracket the three draws, which run in order: a
        // transparent clear of the whole area, then a rectangle and a circle, both given
        // packedRadius.
        canvasHolder.l()
        // packedRadius puts radius in both halves, in the same layout packPoint uses for x and y;
        // with radius 8f, both halves hold 0x41000000.
        val packedRadius = (java.lang.Float.floatToRawIntBits(radius).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(radius).toLong() and 0xffffffffL)
        DrawScopeFunctions.drawRect(drawScope, PackedValueDefaults.transparent, 0L, drawScope.size(), 58)
        DrawScopeFunctions.drawRect(drawScope, MergedLibraryConstants.color(4278190080L), 0L, packedRadius, 120)
        DrawScopeFunctions.drawCircle(drawScope, MergedLibraryConstants.color(4278190080L), radius, packedRadius, 0, 120)
        canvasHolder.i()
        params.a = oldDensity
        params.b = oldDirection
        params.c = oldCanvas
        params.d = oldSize
        return bitmap
    }

    /**
     * An l of zero or less returns at once without suspending. For a positive l, the coroutine
     * suspends on a cancellable continuation and, unless l is Long.MAX_VALUE, passes l and the
     * continuation to j of the DelayScheduler found in the continuation's j context.
     * Long.MAX_VALUE suspends without scheduling anything, so only something outside this method
     * can resume it.
     */
    suspend fun delayCoroutine(l: Long) {
        if (l > 0L) {
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                val cancellable = CoroutineCancellableContinuation(1, SpPacking.intercepted(continuation))
                cancellable.s()
                if (l < Long.MAX_VALUE) {
                    getDelaySource(cancellable.j).j(l, cancellable)
                }
                cancellable.r()
            }
        }
    }

    /**
     * A collector that is a ThrowingFlowCollector throws its stored f before anything is read. When consume is
     * true, the channel is passed to MergedLibraryConstants.cancelConsumed with the failure before the exception propagates. After
     * a normal end, channel.f(null) is called. When consume is false, the channel is left as it is
     * in both cases.
     */
    suspend fun collectFlow(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, channel: CollectChannel, consume: Boolean) {
        if (collector is ThrowingFlowCollector) {
            throw collector.f
        }
        try {
            val iterator = channel.iterator()
            // Items are emitted one at a time in iterator order, and each emit completes before
            // the next item is fetched.
            while (iterator.b()) {
                collector.emit(iterator.c())
            }
        } catch (e: Throwable) {
            try {
                // The finally block runs cancelConsumed before the same e is rethrown, so the
                // caller sees exactly the exception that stopped the loop.
                throw e
            } finally {
                if (consume) {
                    MergedLibraryConstants.cancelConsumed(channel, e)
                }
            }
        }
        if (consume) {
            channel.f(null)
        }
    }

    /**
     * Falls back to DefaultDelay.INSTANCE when the context has no element under AlignmentConstants.continuationInterceptorKey, or has one that is not a
     * DelayScheduler.
     */
    fun getDelaySource(context: kotlin.coroutines.CoroutineContext): DelayScheduler {
        val element = context.get(AlignmentConstants.continuationInterceptorKey)
        val delay: DelayScheduler? = if (element is DelayScheduler) element else null
        return delay ?: DefaultDelay.INSTANCE
    }

    /**
     * position packs x in the high 32 bits and y in the low 32 bits, as packPoint does. The line e
     * picks for y is accepted only if y is not less than f(line) − slop, not greater than b(line)
     * + slop, and x lies within −slop to d + slop; otherwise the result is -1. With f = 10, b = 30
     * and slop 4, y may range from 6 to 34. slop is 0 without a view configuration. Because the
     * tests are negated comparisons, a NaN coordinate passes them.
     */
    fun findOffsetIndex(layout: SelectionTextLayout, position: Long, viewConfiguration: SelectionViewConfiguration?): Int {
        val slop: Float = if (viewConfiguration != null) viewConfiguration.f() else 0f
        val yBits = (0xffffffffL and position).toInt()
        val line = layout.e(java.lang.Float.intBitsToFloat(yBits))
        if (!(java.lang.Float.intBitsToFloat(yBits) < layout.f(line) - slop) &&
            !(java.lang.Float.intBitsToFloat(yBits) > layout.b(line) + slop)
        ) {
            val xBits = (position shr 32).toInt()
            if (!(java.lang.Float.intBitsToFloat(xBits) < -slop) &&
                !(java.lang.Float.intBitsToFloat(xBits) > layout.d + slop)
            ) {
                return line
            }
        }
        return -1
    }

    /**
     * Returns -1 when the layout result, the coordinates or a matching line is missing. Otherwise
     * the point is converted with coordinates.B, its y is replaced by the midpoint of f(line) and
     * b(line), and g of that point is returned. With f = 10 and b = 30, y becomes 20 while x is
     * kept.
     */
    fun getOffsetForPosition(field: TextFieldLayoutState, position: Long, viewConfiguration: SelectionViewConfiguration?): Int {
        val result = field.d()
        if (result != null) {
            val layout = result.a.b
            val coordinates = field.c()
            if (coordinates != null) {
                val local = coordinates.B(position)
                val line = findOffsetIndex(layout, local, viewConfiguration)
                if (line != -1) {
                    val top = layout.f(line)
                    return layout.g(OffsetWithY.copy(local, (layout.b(line) + top) / 2f, 1))
                }
            }
        }
        return -1
    }

    /**
     * Returns null for any NullMarkerSymbol, EmptyMarker among them, and the argument itself for
     * everything else, including null.
     */
    fun nullIfNotMarker(marker: Any?): Any? {
        return marker.takeIf { it !is NullMarkerSymbol }
    }

    /**
     * Returns TextRanges.zero when either the layout or the coordinates are not available yet.
     */
    fun measureSegmentStart(field: TextFieldLayoutState, rect: SegmentRect, granularity: Int): Long {
        val strategy = AlignmentConstants.containsCenter
        val result = field.d()
        val layout: SelectionTextLayout? = if (result != null) result.a.b else null
        val coordinates = field.c()
        if (layout != null && coordinates != null) {
            // rect is shifted by coordinates.B(0L) before h measures it with the given granularity
            // and the containsCenter strategy.
            return layout.h(rect.i(coordinates.B(0L)), granularity, strategy)
        }
        return TextRanges.zero
    }

    /**
     * If either end cannot be measured, the result is TextRanges.zero. The span start comes from the high
     * half of the start result, and the span end comes from the low half of the end result.
     */
    fun computeSpanBounds(field: TextFieldLayoutState, startRect: SegmentRect, endRect: SegmentRect, granularity: Int): Long {
        val start = measureSegmentStart(field, startRect, granularity)
        // endRect is measured only when the start is not collapsed, so a collapsed start costs one
        // measurement instead of two.
        if (TextRanges.collapsed(start)) {
            return TextRanges.zero
        }
        val end = measureSegmentStart(field, endRect, granularity)
        if (TextRanges.collapsed(end)) {
            return TextRanges.zero
        }
        val startIndex = (start shr 32).toInt()
        val spanStart = Math.min(startIndex, startIndex)
        val endIndex = (end and 0xffffffffL).toInt()
        return SnapshotStates.textRange(spanStart, Math.max(endIndex, endIndex))
    }

    fun getViewModelScope(viewModel: CloseableViewModel): CloseableViewModelScope {
        // The lookup, creation and storing all run under ViewModelLock. The new scope is handed to
        // viewModel.a under the same key string that viewModel.c is queried with. Its context is
        // the base context plus a new supervisorJob.
        return synchronized(ViewModelLock) {
            var scope = viewModel.c("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY") as CloseableViewModelScope?
            if (scope == null) {
                var context: kotlin.coroutines.CoroutineContext = EmptyCoroutineContextRef.emptyCoroutineContext
                // If reading MainDispatcherProbe.dispatchers or MainDispatchers.main.j throws NotImplementedFailure or IllegalStateException, the scope keeps
                // EmptyCoroutineContextRef.emptyCoroutineContext as its base context.
                try {
                    MainDispatcherProbe.dispatchers
                    context = MainDispatchers.main.j
                } catch (e: NotImplementedFailure) {
                } catch (e: IllegalStateException) {
                }
                scope = CloseableViewModelScope(context.plus(SpacerComposables.supervisorJob()))
                viewModel.a("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope)
            }
            scope
        }
    }

    /**
     * A CoroutineDispatchException is unwrapped to its f before handling. If the context's handler throws something other
     * than the exception itself, that failure becomes the cause of a new RuntimeException. The
     * original is attached to it through ComposableLambdaHelpers.addSuppressed, so neither is lost when EffectCalls.handleUncaughtCoroutineException receives it. With no
     * handler, EffectCalls.handleUncaughtCoroutineException gets the exception directly.
     */
    fun handleCoroutineException(context: kotlin.coroutines.CoroutineContext, e: Throwable) {
        var exception: Throwable = e
        if (exception is CoroutineDispatchException) {
            exception = exception.f
        }
        try {
            val handler = context.get(kotlinx.coroutines.CoroutineExceptionHandler)
            // A handler that returns normally ends the method, and
            // handleUncaughtCoroutineException is then not called.
            if (handler != null) {
                handler.handleException(context, exception)
                return
            }
        } catch (e2: Throwable) {
            // If the handler rethrows the very exception it was given, no wrapper is built, and
            // that exception goes to handleUncaughtCoroutineException unchanged.
            if (exception !== e2) {
                val wrapped = RuntimeException("Exception while trying to handle coroutine exception", e2)
                ComposableLambdaHelpers.addSuppressed(wrapped, exception)
                exception = wrapped
            }
            EffectCalls.handleUncaughtCoroutineException(context, exception)
            return
        }
        EffectCalls.handleUncaughtCoroutineException(context, exception)
    }

    /**
     * Looks up a key in parallel arrays, where map.f holds the hashes and map.g holds the keys. A
     * negative index from EffectCalls.binarySearch is returned unchanged as a miss. Otherwise the run of equal hashes
     * is searched on both sides of that index. On a miss the result is end.inv(), which is -(end +
     * 1), so the insert point falls just after the equal-hash run. For example, with hashes [3, 5,
     * 5, 7] and an absent key with hash 5, end stops at 3 and the method returns -4.
     */
    fun findIndexOfKey(map: ArrayMapStorage, key: Any?, hash: Int): Int {
        val size = map.h
        // An empty map gives -1, which read as end.inv() is insert point 0.
        if (size == 0) {
            return -1
        }
        val index: Int
        try {
            index = EffectCalls.binarySearch(map.f, size, hash)
        } catch (e: IndexOutOfBoundsException) {
            throw ConcurrentModificationException()
        }
        if (index < 0 || CollectionIntrinsics.areEqual(key, map.g[index])) {
            return index
        }
        var end = index + 1
        while (end < size && map.f[end] == hash) {
            if (CollectionIntrinsics.areEqual(key, map.g[end])) {
                return end
            }
            end++
        }
        // The left scan runs only after the right scan misses. With hashes [3, 5, 5, 7], the key
        // at index 1 and binarySearch landing on 2, the right scan stops at index 3 because its
        // hash is 7, and the left scan finds index 1.
        var start = index - 1
        while (start >= 0 && map.f[start] == hash) {
            if (CollectionIntrinsics.areEqual(key, map.g[start])) {
                return start
            }
            start--
        }
        return end.inv()
    }

    /**
     * Away from a line's ends, the offset is a boundary when a(i) and a(i − 1) return different
     * objects. At f(line) or c(line, false), g(i) is compared with a(i) instead, so i − 1 is never
     * read at a line start. Both comparisons use identity, not equals.
     */
    fun isWordBoundary(layoutResult: SelectionLayoutResult, i: Int): Boolean {
        val layout = layoutResult.b
        val line = layout.d(i)
        return if (i != layoutResult.f(line) && i != layout.c(line, false)) {
            layoutResult.a(i) !== layoutResult.a(i - 1)
        } else {
            layoutResult.g(i) !== layoutResult.a(i)
        }
    }

    /**
     * Accepts the Character.getType punctuation categories DASH (20), START (21), END (22),
     * CONNECTOR (23) and OTHER (24), plus INITIAL_QUOTE (29) and FINAL_QUOTE (30). Symbols such as
     * '+' (25) and '$' (26) give false.
     */
    fun isPunctuation(i: Int): Boolean {
        val type = Character.getType(i)
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
    }

    /**
     * Character.isWhitespace is false for the no-break space U+00A0 (160), so that code point is
     * added here. Other no-break spaces, such as U+2007 and U+202F, still give false.
     */
    fun isWhitespaceChar(i: Int): Boolean {
        return Character.isWhitespace(i) || i == 160
    }

    /** rememberComposableLambda */
    @JvmStatic
    fun composableLambda(key: Int, block: Any?, composer: ComposerParam?): ComposableContentLambda = ComposableLambdaHelpers.rememberComposableLambda(key, block, composer)

    /** CardDefaults.cardColors with the container [color] (packed as Color packs it). */
    @JvmStatic
    fun cardColors(color: Long, composer: ComposerParam?): androidx.compose.material3.CardColors =
        ComposeBridge.call(composer) { androidx.compose.material3.CardDefaults.cardColors(containerColor = ComposeBridge.color(color)) }
}
