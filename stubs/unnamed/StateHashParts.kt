package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Rect
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.util.concurrent.Executor

/*
 * Stand-ins for the library parts of StateHash: the snapshot equality policy, the window bounds
 * calculator (androidx.window), the material3 text field container, decoration and colours, and
 * the play-services connection tracker and signature verifier. Only the members StateHash calls;
 * where a real type does the work they hand on to it.
 */

/** SnapshotMutationPolicy's equality test. */
interface Equivalence {
    fun isEquivalent(a: Any?, b: Any?): Boolean
}

/** androidx.window's window bounds calculator. */
interface BoundsProvider {
    fun getWindowBounds(activity: Activity): Rect

    fun getDensity(context: Context): Float
}

interface Lifecycle {
    fun reset()
}

interface Scheduler {
    fun cancel()
}

interface Holder

interface Reporter

/** Reads an animated value out of a changelist operation's arguments. */
interface Provider {
    fun readAnimatedValue(canvas: OperationArgs, index: Int): Long
}

interface AnimatedSource {
    fun valueAt(index: Int): Long
}

object DispatchLog {
    const val TAG = "WindowMetricsCalculator"
}

/** The fallback bounds calculator; none is set here. */
object WindowBoundsCache {
    @JvmField
    var instance: BoundsProvider? = null
}

/** The application context holder of play-services. */
object DependencyHolder {
    class Dependencies(@JvmField val appContext: Context)

    @JvmStatic
    fun get(context: Context): Dependencies = Dependencies(context.applicationContext)
}

/** bindService with an executor (API 29). */
object Bindings {
    @JvmStatic
    fun bindService(context: Context, intent: Intent, executor: Executor, connection: ServiceConnection): Boolean =
        context.bindService(intent, 4225, executor, connection)
}

/** A signing certificate by its bytes; two are equal when their bytes are. */
open class KnownCertificate(@JvmField val bytes: ByteArray) {
    override fun equals(other: Any?): Boolean = other is KnownCertificate && bytes.contentEquals(other.bytes)

    override fun hashCode(): Int = bytes.contentHashCode()
}

class PackageCertificate(bytes: ByteArray) : KnownCertificate(bytes)

/** The known play-services certificates: this stand-in holds none that any signature matches. */
object TrustedCertificates {
    @JvmField
    val known: Array<KnownCertificate> = arrayOf(KnownCertificate(ByteArray(0)))
}

/** Edge values (left, top, right, bottom). */
class EdgeValues(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

/** The marker for a value not given. */
class DefaultMarker

// -- Text field colours ---------------------------------------------------------------------

typealias SelectionColors = TextSelectionColors

object SelectionColorLocals {
    @JvmField
    val localSelectionColors: CompositionLocal<TextSelectionColors> = LocalTextSelectionColors
}

/** A colour packed as Color packs it. */
class ColorValue(@JvmField val packed: Long) {
    /** the packed colour under the name IndicatorKt reads */
    @JvmField
    val value: Long = packed

    companion object {
        @JvmField
        val transparent: Long = Color.Transparent.value.toLong()

        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}

/** The text field colours (material3 TextFieldColors), each colour packed. */
class ColorScheme(
    val focusedTextColor: Long, val unfocusedTextColor: Long, val disabledTextColor: Long, val errorTextColor: Long,
    val focusedContainerColor: Long, val unfocusedContainerColor: Long, val disabledContainerColor: Long, val errorContainerColor: Long,
    val cursorColor: Long, val errorCursorColor: Long, val textSelectionColors: SelectionColors?,
    val focusedIndicatorColor: Long, val unfocusedIndicatorColor: Long, val disabledIndicatorColor: Long, val errorIndicatorColor: Long,
    val focusedLeadingIconColor: Long, val unfocusedLeadingIconColor: Long, val disabledLeadingIconColor: Long, val errorLeadingIconColor: Long,
    val focusedTrailingIconColor: Long, val unfocusedTrailingIconColor: Long, val disabledTrailingIconColor: Long, val errorTrailingIconColor: Long,
    val focusedLabelColor: Long, val unfocusedLabelColor: Long, val disabledLabelColor: Long, val errorLabelColor: Long,
    val focusedPlaceholderColor: Long, val unfocusedPlaceholderColor: Long, val disabledPlaceholderColor: Long, val errorPlaceholderColor: Long,
    val focusedSupportingTextColor: Long, val unfocusedSupportingTextColor: Long, val disabledSupportingTextColor: Long, val errorSupportingTextColor: Long,
    val focusedPrefixColor: Long, val unfocusedPrefixColor: Long, val disabledPrefixColor: Long, val errorPrefixColor: Long,
    val focusedSuffixColor: Long, val unfocusedSuffixColor: Long, val disabledSuffixColor: Long, val errorSuffixColor: Long
)

/** The material3 colour scheme as the text field reads it, with its cached field colours. */
class ThemePalette {
    @JvmField
    var cachedFieldColors: ColorScheme? = null
}

object ThemeColors {
    @JvmField
    val localPalette: CompositionLocal<ThemePalette> = staticCompositionLocalOf { ThemePalette() }

    /** The colour of a colour-scheme token; this stand-in's palette has none, so every token is black. */
    @JvmStatic
    fun fromToken(palette: ThemePalette, token: Int): Long = Color.Black.value.toLong()
}

/** The filled text field tokens (colour-scheme keys, by number). */
object FieldTokens {
    const val focusedText = 0
    const val unfocusedText = 1
    const val disabledText = 2
    const val errorText = 3
    const val cursor = 4
    const val errorCursor = 5
    const val focusedIndicator = 6
    const val unfocusedIndicator = 7
    const val disabledIndicator = 8
    const val errorIndicator = 9
    const val focusedLeadingIcon = 10
    const val unfocusedLeadingIcon = 11
    const val disabledLeadingIcon = 12
    const val errorLeadingIcon = 13
    const val focusedTrailingIcon = 14
    const val unfocusedTrailingIcon = 15
    const val disabledTrailingIcon = 16
    const val errorTrailingIcon = 17
    const val focusedLabel = 18
    const val unfocusedLabel = 19
    const val disabledLabel = 20
    const val errorLabel = 21
    const val placeholderText = 22
    const val focusedSupportingText = 23
    const val unfocusedSupportingText = 24
    const val disabledSupportingText = 25
    const val errorSupportingText = 26
    const val prefixText = 27
    const val suffixText = 28

    /** collectIsFocusedAsState; no interaction source is never focused. */
    @JvmStatic
    fun collectFocusState(source: InteractionSource?, composer: ComposerAdapter, changed: Int): State<Boolean> =
        if (source == null) mutableStateOf(false) else composer.call { source.collectIsFocusedAsState() }
}

// -- Animation ------------------------------------------------------------------------------

private class HeldState(private val held: Any?) : ValueState {
    override val value: Any? = held

    override fun getBusy(): Boolean = false
}

/** Motion scheme tokens. */
object MotionToken {
    const val FastEffects = 0
    const val FastSpatial = 1
}

object MotionSpecs {
    /** The animation spec of a motion token; the stand-ins below do not animate, so there is none. */
    @JvmStatic
    fun specFor(token: Int, composer: ComposerAdapter): Any? = null
}

/** animateColorAsState; this stand-in holds the target colour without animating. */
object ColorAnimations {
    @JvmStatic
    fun animateColor(color: Long, spec: Any?, composer: ComposerAdapter): ValueState = HeldState(ColorValue(color))
}

/** animateValueAsState; this stand-in holds the target value without animating. */
object ValueAnimations {
    @JvmStatic
    fun animate(
        target: Any?, converter: Any?, spec: Any?, finishedListener: Any?, label: String, composer: ComposerAdapter,
        changed: Int, defaults: Int
    ): ValueState = HeldState(target)
}

/** rememberUpdatedState; this stand-in holds the value. */
object StateHelpers {
    @JvmStatic
    fun rememberUpdated(value: Any?, composer: ComposerAdapter): ValueState = HeldState(value)
}

/** A Dp value. */
class Dimension(@JvmField val value: Float)

object Converters {
    @JvmField
    val dpConverter: Any = Dp.VectorConverter
}

// -- Border and container -------------------------------------------------------------------

typealias BorderSpec = BorderStroke

object Borders {
    @JvmStatic
    fun create(width: Float, color: Long): BorderSpec = BorderStroke(width.dp, SolidColor(Color(color.toULong())))
}

/** Modifier.border */
fun BorderModifier(width: Dp, brush: androidx.compose.ui.graphics.Brush, shape: Shape?): Modifier =
    Modifier.border(width, brush, shape ?: RectangleShape)

/** A colour read when drawn. */
class ColorSource(@JvmField val read: () -> Any?)

class ShapeBackground(@JvmField val kind: Int, @JvmField val shape: Shape?, @JvmField val color: ColorSource)

object DrawModifiers {
    /** Modifier.background with the background's shape and its colour as it reads now. */
    @JvmStatic
    fun withBackground(modifier: Modifier, background: ShapeBackground): Modifier =
        modifier.background(Color(((background.color.read() as ColorValue).packed).toULong()), background.shape ?: RectangleShape)
}

object ModifierDefaults {
    @JvmField
    val none: Modifier = Modifier
}

/** Box */
object BoxLayout {
    @JvmStatic
    fun render(modifier: Modifier, composer: ComposerAdapter, changed: Int) {
        composer.call { Box(modifier) }
    }
}

/** The restart block of StateHash.renderAnimatedSwitch: reruns it with the same arguments. */
class ContainerRestart(
    private val owner: StateHash, private val enabled: Boolean, private val isError: Boolean,
    private val interactionSource: InteractionSource?, private val modifier: Modifier, private val colors: ColorScheme,
    private val shape: Shape?, private val focusedThickness: Float, private val unfocusedThickness: Float,
    private val changed: Int, private val defaults: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        owner.renderAnimatedSwitch(
            enabled, isError, interactionSource, modifier, colors, shape, focusedThickness, unfocusedThickness,
            composer as ComposerParam, this.changed or 1, defaults
        )
        return Unit
    }
}

// -- Text field decoration ------------------------------------------------------------------

fun InsetPadding(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

object ComposerSentinel {
    @JvmField
    val empty: Any? = ComposerEmpty.empty
}

class StyledString(@JvmField val text: String?)

object OffsetMappings {
    @JvmField
    val identity: OffsetMapping = OffsetMapping.Identity
}

class TransformedValue(@JvmField val styled: StyledString, @JvmField val mapping: OffsetMapping)

class FieldDecoration

/** A composable content block and its kind. */
class ContentWrapper(@JvmField val block: Any?, @JvmField val kind: Int)

/** rememberComposableLambda */
object ComposableLambdas {
    @JvmStatic
    fun create(key: Int, block: Any?, composer: ComposerAdapter): ComposableLambda {
        val stored = composer.rememberedValue()
        if (stored is ComposableLambda) {
            stored.update(block)
            return stored
        }
        val created = ComposableLambda(true, key, block)
        composer.updateRememberedValue(created)
        return created
    }
}

/** TextFieldDefaults.DecorationBox; this stand-in draws nothing. */
object DecorationBox {
    @JvmStatic
    fun render(
        text: String?, innerField: Any?, decoration: FieldDecoration, label: ComposableLambda?, secondaryContent: Any?,
        singleLine: Boolean, enabled: Boolean, isError: Boolean, interactionSource: InteractionSource?,
        padding: PaddingValues?, colors: ColorScheme?, container: ComposableLambda?, composer: ComposerAdapter,
        changed: Int, changed1: Int
    ) {
    }
}

/** The restart block of StateHash.renderActionButton: reruns it with the same arguments. */
class FieldRestart(
    private val owner: StateHash, private val text: String?, private val innerField: ((Any?, Any?) -> Any?)?, private val enabled: Boolean,
    private val singleLine: Boolean, private val transformation: PropertyKey, private val interactionSource: InteractionSource?,
    private val isError: Boolean, private val label: ((Any?, Any?) -> Any?)?, private val secondaryContent: ((Any?, Any?) -> Any?)?, private val colors: ColorScheme?,
    private val padding: PaddingValues?, private val container: ComposableLambda?, private val changed: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        owner.renderActionButton(
            text, innerField, enabled, singleLine, transformation, interactionSource, isError, label, secondaryContent,
            colors, padding, container, composer as ComposerParam, this.changed or 1
        )
        return Unit
    }
}
