/*
 * Bundles several unrelated helpers behind one class whose integer kind picks how some interface
 * methods behave. Kinds 14 and 17 change equality and naming, and kind 2 switches window-bounds
 * lookup from reflection to display measurement. The companion holds preallocated instances per
 * kind, alignment and key constants, and stand-alone helpers: text-field color resolution cached
 * on the theme palette, stopwatch formatting, random arithmetic questions, lap deltas, widget
 * version reads and package signature matching. The two render methods build a per-parameter
 * change bitmask, skip work when nothing changed, and register a restart block that calls them
 * again with the resolved arguments.
 */
package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.util.Log
import android.view.Display
import androidx.compose.foundation.interaction.InteractionSource as ValueProvider
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.BiasAlignment as BiasPosition
import androidx.compose.ui.BiasAlignment.Horizontal as HorizontalBias
import androidx.compose.ui.BiasAlignment.Vertical as VerticalBias
import androidx.compose.ui.Modifier as EmptyModifier
import androidx.compose.ui.graphics.Shape
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.Locale
import java.util.NoSuchElementException
import java.util.Random
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import android.content.ServiceConnection as ServiceLink
import unnamed.ComposerParam as Composer

/**
 * The kind chooses behaviour: 14 makes isEquivalent always false, 14 and 17 get fixed toString
 * names, and 2 makes getWindowBounds measure the display instead of reading the configuration
 * reflectively. Every other kind uses the default path of each method.
 */
class StateHash(val kind: Int) : Equivalence, BoundsProvider, Lifecycle, Scheduler, Holder, Reporter, Provider {

    /**
     * Kind 5 matches neither 14, 17 nor 2, so it behaves as the identity-comparing,
     * reflective-bounds default.
     */
    constructor() : this(5) {
        ConcurrentHashMap<Any?, Any?>()
    }

    /**
     * No-op for every kind, as is cancel below.
     */
    override fun reset() {}

    override fun cancel() {}

    /**
     * Kind 14 reports every pair as different, so even writing the same object counts as a change.
     * All other kinds compare by identity, so two distinct but equal strings are not equivalent.
     */
    override fun isEquivalent(a: Any?, b: Any?): Boolean {
        return when (kind) {
            14 -> false      // NeverEqualPolicy
            else -> a === b
        }
    }

    /**
     * Only kinds 14 and 17 carry a name; any other kind falls back to Object's class-and-hash
     * text.
     */
    override fun toString(): String {
        return when (kind) {
            14 -> "NeverEqualPolicy"
            17 -> "ReferentialEqualityPolicy"
            else -> super.toString()
        }
    }

    /**
     * For any kind but 2, the method reads the hidden windowConfiguration field of the activity's
     * Configuration and calls its getBounds. If reflection fails, it asks WindowBoundsCache
     * instead. Kind 2 measures the default display and may stretch the rect over the navigation
     * bar.
     */
    override fun getWindowBounds(activity: Activity): Rect {
        if (kind != 2) {
            val configuration = activity.resources.configuration
            try {
                // getDeclaredField throws NoSuchFieldException when the platform's Configuration
                // has no such field, which sends control to the fallback below.
                val field: Field = Configuration::class.java.getDeclaredField("windowConfiguration")
                field.setAccessible(true)
                val windowConfiguration = field.get(configuration)
                // The result is wrapped in a new Rect, so callers that change it do not change the
                // rect held by the configuration.
                return Rect(windowConfiguration.javaClass.getDeclaredMethod("getBounds", *arrayOfNulls<Class<*>>(0)).invoke(windowConfiguration, *arrayOfNulls(0)) as Rect)
            } catch (e: Exception) {
                // Only these four reflection failures fall back. Any other exception, such as a
                // ClassCastException from the Rect cast, is rethrown unchanged.
                if (e is NoSuchFieldException || e is NoSuchMethodException || e is IllegalAccessException || e is InvocationTargetException) {
                    Log.w(DispatchLog.TAG, e)
                    // WindowBoundsCache.instance must already be set; if it is null the !! throws
                    // instead of returning bounds.
                    return WindowBoundsCache.instance!!.getWindowBounds(activity)
                }
                throw e
            }
        }
        val rect = Rect()
        val defaultDisplay: Display = activity.windowManager.defaultDisplay
        // getRectSize fills rect with the display area the app may use, which can leave out system
        // bars.
        defaultDisplay.getRectSize(rect)
        // In multi-window mode the measured rect is returned as is, with no navigation-bar
        // adjustment.
        if (!activity.isInMultiWindowMode) {
            // Extend the bounds over the navigation bar when it lies along the bottom or right edge.
            val point = Point()
            defaultDisplay.getRealSize(point)
            val resources: Resources = activity.resources
            // getIdentifier returns 0 when the platform has no such dimen, and the bar height is
            // then taken as 0.
            val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val dimensionPixelSize = if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
            val bottom = rect.bottom + dimensionPixelSize
            // Example: rect bottom 2280, bar 120, real height 2400 gives 2400, so the bottom is
            // extended. Otherwise the right edge is tried the same way, as in landscape, where the
            // bar sits on the right.
            if (bottom == point.y) {
                rect.bottom = bottom
            } else {
                val right = rect.right + dimensionPixelSize
                if (right == point.x) {
                    rect.right = right
                }
            }
        }
        return rect
    }

    override fun getDensity(context: Context): Float {
        // Scale factor from dp to px for this context, for example 2.75 means 1 dp is 2.75 px.
        return context.resources.displayMetrics.density
    }

    /**
     * Draws a container whose border width and color follow the enabled, error and focus states,
     * over a background filled with the state's container color. Width and indicator color animate
     * only while enabled. The bitmask built first decides whether the body runs or the previous
     * output is reused.
     */
    fun renderAnimatedSwitch(
        enabled: Boolean, isError: Boolean, interactionSource: ValueProvider?, modifier: EmptyModifier,
        colors: ColorScheme, shape: Shape?, focusedThickness: Float, unfocusedThickness: Float, composer: Composer, changed: Int, defaults: Int
    ) {
        // The composer must be a ComposerAdapter; any other type throws ClassCastException here.
        val wl = composer as ComposerAdapter
        wl.startRestartGroup(1035477640)
        // Each parameter owns a 3-bit slot in dirty, shifted by 3 per parameter. The lower marker
        // means unchanged (2, 16, 128…) and the next bit means changed (4, 32, 256…). Bits from
        // the caller's changed are merged in.
        var dirty = (if (wl.changedBoolean(enabled)) 4 else 2) or changed or
            (if (wl.changedBoolean(isError)) 32 else 16) or (if (wl.changedObject(interactionSource)) 256 else 128)
        // Bit 8 of defaults means the caller left modifier unset, so ModifierDefaults.none
        // replaces it later.
        val modifierDefault = defaults and 8
        var currentModifier = modifier
        if (modifierDefault != 0) {
            // When modifier is defaulted its slot is set to 0xc00 without any comparison, because
            // the value used is fixed.
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (wl.changedObject(modifier)) 2048 else 1024)
        }
        dirty = dirty or (if (wl.changedObject(colors)) 16384 else 8192) or (if (wl.changedObject(shape)) 131072 else 65536)
        var focusedBorder = focusedThickness
        var unfocusedBorder = unfocusedThickness
        // A thickness whose defaults bit (0x40 focused, 0x80 unfocused) is set is never compared
        // and is marked unchanged, because the default value replaces it.
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if ((defaults and 0x40) == 0 && wl.changedFloat(focusedBorder)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if ((defaults and 0x80) == 0 && wl.changedFloat(unfocusedBorder)) 8388608 else 4194304)
        }
        // The body runs if bit 0 of dirty is set or if any slot differs from the all-unchanged
        // pattern. Otherwise the group is skipped and the earlier output is kept.
        if (wl.shouldExecute(dirty and 1, (0x2492493 and dirty) != 38347922)) {
            wl.startDefaults()
            // Bit 0 of changed with valid defaults means the defaults were already applied, so the
            // defaults group is skipped. Only the slots of defaulted thicknesses are cleared, and
            // the parameter values are left alone.
            if ((changed and 1) != 0 && !wl.defaultsInvalid()) {
                wl.skipToGroupEnd()
                if ((defaults and 0x40) != 0) {
                    dirty = dirty and 0x380000.inv()
                }
                if ((defaults and 0x80) != 0) {
                    dirty = dirty and 0x1c00000.inv()
                }
            } else {
                // On a fresh default pass, unset arguments get their fixed values: an empty
                // modifier, 2.0 for focused and 1.0 for unfocused thickness. Their dirty slots are
                // cleared.
                if (modifierDefault != 0) {
                    currentModifier = ModifierDefaults.none
                }
                if ((defaults and 0x40) != 0) {
                    dirty = dirty and 0x380000.inv()
                    focusedBorder = 2.0f
                }
                if ((defaults and 0x80) != 0) {
                    dirty = dirty and 0x1c00000.inv()
                    unfocusedBorder = 1.0f
                }
            }
            wl.endDefaults()
            // The interactionSource slot (bits 7–9) is shifted down by 6 into the low slot the
            // callee expects. For example, changed marker 256 becomes 4.
            val isFocused = FieldTokens.collectFocusState(interactionSource, wl, (dirty shr 6) and 0xe).value as Boolean
            // Priority is disabled, then error, then focused, then unfocused, so a disabled field
            // in error still gets the disabled color.
            val indicatorColor: Long = if (!enabled) {
                colors.disabledIndicatorColor
            } else if (isError) {
                colors.errorIndicatorColor
            } else if (isFocused) {
                colors.focusedIndicatorColor
            } else {
                colors.unfocusedIndicatorColor
            }
            val effects = MotionToken.FastEffects
            val effectsSpec = MotionSpecs.specFor(effects, wl)
            val colorState: ValueState
            // The two branches sit in replace groups with different keys, so switching enabled
            // drops the other branch's remembered state rather than mixing it. While disabled, the
            // color jumps with no animation.
            if (enabled) {
                wl.startReplaceGroup(-1674507999)
                colorState = ColorAnimations.animateColor(indicatorColor, effectsSpec, wl)
                wl.endGroup(false)
            } else {
                wl.startReplaceGroup(-1674427244)
                colorState = StateHelpers.rememberUpdated(ColorValue(indicatorColor), wl)
                wl.endGroup(false)
            }
            val spatialSpec = MotionSpecs.specFor(MotionToken.FastSpatial, wl)
            val widthState: ValueState
            if (enabled) {
                wl.startReplaceGroup(-1674245832)
                // The width animates toward the focused or unfocused thickness; while disabled it
                // is pinned to the unfocused thickness.
                val targetWidth = if (isFocused) focusedBorder else unfocusedBorder
                widthState = ValueAnimations.animate(Dimension(targetWidth), Converters.dpConverter, spatialSpec, null, "DpAnimation", wl, 0, 8)
                wl.endGroup(false)
            } else {
                wl.startReplaceGroup(-1674063769)
                widthState = StateHelpers.rememberUpdated(Dimension(unfocusedBorder), wl)
                wl.endGroup(false)
            }
            // The border spec is rebuilt from the current animated width and color each time this
            // runs.
            val borderState = StateHelpers.rememberUpdated(
                Borders.create((widthState.value as Dimension).value, (colorState.value as ColorValue).packed), wl
            )
            // The container color uses the same state priority as the indicator, but it animates
            // even when disabled.
            val containerState = ColorAnimations.animateColor(
                if (!enabled) {
                    colors.disabledContainerColor
                } else if (isError) {
                    colors.errorContainerColor
                } else if (isFocused) {
                    colors.focusedContainerColor
                } else {
                    colors.unfocusedContainerColor
                },
                MotionSpecs.specFor(effects, wl), wl
            )
            val border = borderState.value as BorderSpec
            val width = border.width
            val brush = border.brush
            val styled = currentModifier.then(BorderModifier(width, brush, shape))
            // The bound reference reads containerState.value each time the source is asked for a
            // color, not once here.
            val containerColor = ColorSource(containerState::value)
            BoxLayout.render(DrawModifiers.withBackground(styled, ShapeBackground(8, shape, containerColor)), wl, 0)
        } else {
            // Nothing changed, so the composer reuses the previous output of this group.
            wl.skipToGroupEnd()
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the block calls this
        // method again with the resolved modifier and thicknesses and the original changed and
        // defaults.
        val scope = wl.endRestartGroup()
        if (scope != null) {
            scope.block = ContainerRestart(
                this, enabled, isError, interactionSource, currentModifier, colors, shape,
                focusedBorder, unfocusedBorder, changed, defaults
            )
        }
    }

    /**
     * Turns the text into a styled value with identity offsets, wraps the optional label, and
     * hands everything to DecorationBox.render with the change bits repacked into its layout.
     * contentPadding is replaced by 16 on every side unless the defaults group is skipped.
     */
    fun renderActionButton(
        text: String?, innerField: ((Any?, Any?) -> Any?)?, enabled: Boolean, singleLine: Boolean, transformation: PropertyKey,
        interactionSource: ValueProvider?, isError: Boolean, label: ((Any?, Any?) -> Any?)?, secondaryContent: ((Any?, Any?) -> Any?)?, colors: ColorScheme?,
        contentPadding: PaddingValues?, container: ComposableLambda?, composer: Composer, changed: Int
    ) {
        val wl = composer as ComposerAdapter
        wl.startRestartGroup(-1732281618)
        var dirty: Int
        // Each slot is compared only when the caller's changed leaves it empty. Text uses markers
        // 4/2, innerField 32/16, enabled 256/128, and so on, 3 bits apart.
        if ((changed and 6) == 0) {
            dirty = (if (wl.changedObject(text)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (wl.changedInstance(innerField)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (wl.changedBoolean(enabled)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (wl.changedBoolean(singleLine)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (wl.changedObject(transformation)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (wl.changedObject(interactionSource)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (wl.changedBoolean(isError)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (wl.changedInstance(label)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (wl.changedInstance(null)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (wl.changedInstance(null)) 536870912 else 268435456)
        }
        // Parameters past the tenth get slots in a second mask, dirtyExtra, using the same 3-bit
        // marker scheme.
        val dirtyExtra = 0xd80000 or (if (wl.changedInstance(null)) 4 else 2) or (if (wl.changedInstance(null)) 32 else 16) or
            (if (wl.changedInstance(null)) 256 else 128) or (if (wl.changedInstance(secondaryContent)) 2048 else 1024) or
            (if (wl.changedObject(colors)) 16384 else 8192) or 0x10000
        val padding: PaddingValues?
        if (wl.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (0x492493 and dirtyExtra) != 4793490)) {
            wl.startDefaults()
            val extraDefaults: Int
            // Both branches clear the 0x70000 slot of the extra mask. Only the skip branch keeps
            // the caller's padding; the fresh branch always uses 16 on all four sides.
            if ((changed and 1) != 0 && !wl.defaultsInvalid()) {
                wl.skipToGroupEnd()
                extraDefaults = dirtyExtra and 0x70000.inv()
                padding = contentPadding
            } else {
                padding = InsetPadding(16.0f, 16.0f, 16.0f, 16.0f)
                extraDefaults = dirtyExtra and 0x70000.inv()
            }
            wl.endDefaults()
            // The remembered transformed text is rebuilt when the transformation slot reports
            // changed (16384) or the text slot reports changed (4).
            val invalid = ((dirty and 0xe000) == 16384) or ((dirty and 0xe) == 4)
            var transformed = wl.rememberedValue()
            // ComposerSentinel.empty marks that nothing was remembered yet, as on the first run.
            if (invalid || transformed === ComposerSentinel.empty) {
                // The identity offset mapping means cursor offsets in the displayed text equal
                // those in text.
                transformed = TransformedValue(StyledString(text), OffsetMappings.identity)
                wl.updateRememberedValue(transformed)
            }
            val displayText = (transformed as TransformedValue).styled.text
            val decoration = FieldDecoration()
            val labelContent: ComposableLambda?
            if (label == null) {
                wl.startReplaceGroup(1927058812)
                wl.endGroup(false)
                labelContent = null
            } else {
                wl.startReplaceGroup(1927058813)
                labelContent = ComposableLambdas.create(-1459717586, ContentWrapper(label, 1), wl)
                wl.endGroup(false)
            }
            // Shifted copies of both masks move each slot into the position DecorationBox.render
            // expects for its parameter order.
            val shifted = dirty shr 9
            val shiftedExtra = extraDefaults shl 21
            DecorationBox.render(
                displayText, innerField, decoration, labelContent, secondaryContent, singleLine, enabled, isError,
                interactionSource, padding, colors, container, wl,
                ((dirty shl 3) and 0x380) or 6 or (shifted and 0x70000) or (shifted and 0x380000) or
                    (shiftedExtra and 0x1c00000) or (shiftedExtra and 0xe000000) or (shiftedExtra and 0x70000000),
                (dirty and 0x380) or (((extraDefaults shr 9) and 0xe) or ((dirty shr 6) and 0x70)) or (shifted and 0x1c00) or
                    ((dirty shr 3) and 0xe000) or ((extraDefaults shl 6) and 0x380000) or 0xc00000
            )
        } else {
            // When skipped, the caller's padding is kept so the restart block passes it on
            // unchanged.
            wl.skipToGroupEnd()
            padding = contentPadding
        }
        val scope = wl.endRestartGroup()
        if (scope != null) {
            // The restart block gets the padding actually used, so a later restart does not apply
            // the default again.
            scope.block = FieldRestart(
                this, text, innerField, enabled, singleLine, transformation, interactionSource, isError,
                label, secondaryContent, colors, padding, container, changed
            )
        }
    }

    override fun readAnimatedValue(canvas: OperationArgs, index: Int): Long {
        // The cast requires canvas.source to be an AnimatedSource; the value at index comes
        // straight from it.
        val source = canvas.source as AnimatedSource
        return source.valueAt(index)
    }

    suspend fun updateWidget(widget: GlanceAppWidget, context: Context, glanceId: GlanceId) {
        // The widget state is written before update, so the redraw reads the new state.
        updateAppWidgetState(context, glanceId, StateUpdate(2, null, 3))
        widget.update(context, glanceId)
    }

    suspend fun updateAllWidgets(context: Context, widget: GlanceAppWidget) {
        // Every placed instance of this widget's class is updated, one after another, through
        // modeTwentyFour rather than this instance.
        val glanceIds = GlanceAppWidgetManager(context).getGlanceIds(widget.javaClass)
        for (glanceId in glanceIds) {
            modeTwentyFour.updateWidget(widget, context, glanceId as GlanceId)
        }
    }

    /**
     * Swallows the three exception types unbindService may raise, for example
     * IllegalArgumentException when the connection was never bound. The call then returns
     * normally.
     */
    fun unbindSafely(context: Context, connection: ServiceLink) {
        try {
            context.unbindService(connection)
        }
        catch (_: IllegalArgumentException) {
        }
        catch (_: IllegalStateException) {
        }
        catch (_: NoSuchElementException) {
        }
    }

    fun bindServiceSafely(context: Context, name: String?, intent: Intent, connection: ServiceLink, executor: Executor?): Boolean {
        // Only explicit intents with a component are checked for a stopped package; implicit
        // intents go straight to binding.
        val component: ComponentName? = intent.component
        if (component != null) {
            val packageName = component.packageName
            "com.google.android.gms" == packageName
            try {
                // 2097152 is ApplicationInfo.FLAG_STOPPED
                if ((DependencyHolder.get(context).appContext.packageManager
                        .getApplicationInfo(packageName, 0).flags and 2097152) != 0
                ) {
                    Log.w(
                        "ConnectionTracker",
                        "Attempted to bind to a service in a STOPPED package."
                    )
                    return false
                }
            } catch (e: PackageManager.NameNotFoundException) {
            }
        }
        // From API 29 an executor, when given, is passed so connection callbacks run on it;
        // otherwise the plain flag-based bind is used.
        return if (Build.VERSION.SDK_INT >= 29 && executor != null) {
            Bindings.bindService(context, intent, executor, connection)
        } else {
            context.bindService(intent, connection, 4225)
        }
    }

    companion object {
        /**
         * Plain mutable singleton slot with no volatile or locking, unlike lazyInstance below.
         */
        var instance: StateHash? = null

        /** The reference point a cursor handle's popup is placed by (IndicatorKt). */
        @JvmField
        val DEFAULT: UiAlignment = object : UiAlignment() {}

        /**
         * Volatile, so a write from one thread is seen by reads on other threads.
         */
        @Volatile
        var lazyInstance: StateHash? = null

        /**
         * Bias coordinates run from -1 (start/top) through 0 (center) to 1 (end/bottom); the first
         * value is horizontal and the second vertical.
         */
        val topStart: BiasPosition = BiasPosition(-1.0f, -1.0f)
        val topCenter: BiasPosition = BiasPosition(0.0f, -1.0f)
        val topEnd: BiasPosition = BiasPosition(1.0f, -1.0f)
        val centerStart: BiasPosition = BiasPosition(-1.0f, 0.0f)
        val center: BiasPosition = BiasPosition(0.0f, 0.0f)
        val centerEnd: BiasPosition = BiasPosition(1.0f, 0.0f)
        val bottomStart: BiasPosition = BiasPosition(-1.0f, 1.0f)
        val bottomCenter: BiasPosition = BiasPosition(0.0f, 1.0f)
        val bottomEnd: BiasPosition = BiasPosition(1.0f, 1.0f)
        /**
         * Single-axis biases with the same range: -1 is the start edge and 0 is the center.
         */
        val startBias: VerticalBias = VerticalBias(-1.0f)
        val centerBias: VerticalBias = VerticalBias(0.0f)
        val startFractionBias: HorizontalBias = HorizontalBias(-1.0f)
        val centerFractionBias: HorizontalBias = HorizontalBias(0.0f)
        val endFractionBias: HorizontalBias = HorizontalBias(1.0f)

        /**
         * Shared instances, one per kind, so callers reuse them instead of building new ones.
         * modeTwo takes the display-measuring bounds path, modeFourteen never reports equal, and
         * modeSeventeen names itself.
         */
        val modeTwo = StateHash(2)
        val modeThree = StateHash(3)
        val lock = Any()

        val modeSix = StateHash(6)
        val modeSeven = StateHash(7)
        val modeEight = StateHash(8)
        val modeNine = StateHash(9)

        /**
         * All four edges are NaN. Since NaN is never equal to anything, even itself, code must
         * test these values with isNaN and not ==.
         */
        val unsetBounds: EdgeValues = EdgeValues(
            Float.NaN,
            Float.NaN,
            Float.NaN,
            Float.NaN
        )
        val modeEleven = StateHash(11)
        val modeTwelve = StateHash(12)
        val modeThirteen = StateHash(13)
        val modeFourteen = StateHash(14)
        val modeFifteen = StateHash(15)
        val modeSixteen = StateHash(16)
        val modeSeventeen = StateHash(17)
        val modeEighteen = StateHash(18)
        val modeNineteen = StateHash(19)
        val modeTwentyOne = StateHash(21)
        val sizeSeventeen = PropertyKey(17)
        val sizeEighteen = PropertyKey(18)
        val modeTwentyThree = StateHash(23)
        val modeTwentyFour = StateHash(24)
        /**
         * Preferences key read by readVersion; a missing entry counts as version 0.
         */
        val versionKey: PrefKey = PrefKey("widgetkit_version")
        val placeholder: DefaultMarker = DefaultMarker()

        // -- Functions ------------------------------------------------------------

        fun resolveColorScheme(composer: Composer): ColorScheme {
            // Reuses the text-field colors cached on the theme palette. It rebuilds them only when
            // their selection colors differ from the current local value, and otherwise builds
            // them from theme tokens and caches them. Each path opens a replace group with its own
            // key, so switching paths does not mix remembered state.
            val wl = composer as ComposerAdapter
            val palette = wl.consume(ThemeColors.localPalette) as ThemePalette
            var colors: ColorScheme? = palette.cachedFieldColors
            if (colors == null) {
                wl.startReplaceGroup(390452338)
                wl.endGroup(false)
                colors = null
            } else {
                val selection = colors.textSelectionColors
                wl.startReplaceGroup(390452339)
                // A null current value keeps the cached selection colors, but it still differs
                // from a non-null cached value, so a rebuild happens.
                val current = wl.consume(SelectionColorLocals.localSelectionColors) as SelectionColors?
                if (selection != current) {
                    // Rebuild the cached colors with the current selection colors.
                    colors = ColorScheme(
                        colors.focusedTextColor,
                        colors.unfocusedTextColor,
                        colors.disabledTextColor,
                        colors.errorTextColor,
                        colors.focusedContainerColor,
                        colors.unfocusedContainerColor,
                        colors.disabledContainerColor,
                        colors.errorContainerColor,
                        colors.cursorColor,
                        colors.errorCursorColor,
                        current ?: selection,
                        colors.focusedIndicatorColor,
                        colors.unfocusedIndicatorColor,
                        colors.disabledIndicatorColor,
                        colors.errorIndicatorColor,
                        colors.focusedLeadingIconColor,
                        colors.unfocusedLeadingIconColor,
                        colors.disabledLeadingIconColor,
                        colors.errorLeadingIconColor,
                        colors.focusedTrailingIconColor,
                        colors.unfocusedTrailingIconColor,
                        colors.disabledTrailingIconColor,
                        colors.errorTrailingIconColor,
                        colors.focusedLabelColor,
                        colors.unfocusedLabelColor,
                        colors.disabledLabelColor,
                        colors.errorLabelColor,
                        colors.focusedPlaceholderColor,
                        colors.unfocusedPlaceholderColor,
                        colors.disabledPlaceholderColor,
                        colors.errorPlaceholderColor,
                        colors.focusedSupportingTextColor,
                        colors.unfocusedSupportingTextColor,
                        colors.disabledSupportingTextColor,
                        colors.errorSupportingTextColor,
                        colors.focusedPrefixColor,
                        colors.unfocusedPrefixColor,
                        colors.disabledPrefixColor,
                        colors.errorPrefixColor,
                        colors.focusedSuffixColor,
                        colors.unfocusedSuffixColor,
                        colors.disabledSuffixColor,
                        colors.errorSuffixColor
                    )
                    // The rebuilt scheme replaces the cache, so the next call with the same
                    // selection colors reuses it.
                    palette.cachedFieldColors = colors
                }
                wl.endGroup(false)
            }
            if (colors == null) {
                wl.startReplaceGroup(-1788321191)
                // Containers are transparent. Disabled text, icons, labels, supporting text,
                // prefix and suffix use 0.38 alpha, and the disabled indicator uses 0.12.
                // Placeholder, prefix and suffix reuse one token each for focused, unfocused and
                // error.
                val uf: ColorScheme = ColorScheme(
                    ThemeColors.fromToken(palette, FieldTokens.focusedText),
                    ThemeColors.fromToken(palette, FieldTokens.unfocusedText),
                    ColorValue.withAlpha(0.38f, ThemeColors.fromToken(palette, FieldTokens.disabledText)),
                    ThemeColors.fromToken(palette, FieldTokens.errorText),
                    ColorValue.transparent,
                    ColorValue.transparent,
                    ColorValue.transparent,
                    ColorValue.transparent,
                    ThemeColors.fromToken(palette, FieldTokens.cursor),
                    ThemeColors.fromToken(palette, FieldTokens.errorCursor),
                    wl.consume(SelectionColorLocals.localSelectionColors) as SelectionColors,
                    ThemeColors.fromToken(palette, FieldTokens.focusedIndicator),
                    ThemeColors.fromToken(palette, FieldTokens.unfocusedIndicator),
                    ColorValue.withAlpha(0.12f, ThemeColors.fromToken(palette, FieldTokens.disabledIndicator)),
                    ThemeColors.fromToken(palette, FieldTokens.errorIndicator),
                    ThemeColors.fromToken(palette, FieldTokens.focusedLeadingIcon),
                    ThemeColors.fromToken(palette, FieldTokens.unfocusedLeadingIcon),
                    ColorValue.withAlpha(0.38f, ThemeColors.fromToken(palette, FieldTokens.disabledLeadingIcon)),
                    ThemeColors.fromToken(palette, FieldTokens.errorLeadingIcon),
                    ThemeColors.fromToken(palette, FieldTokens.focusedTrailingIcon),
                    ThemeColors.fromToken(palette, FieldTokens.unfocusedTrailingIcon),
                    ColorValue.withAlpha(0.38f, ThemeColors.fromToken(palette, FieldTokens.disabledTrailingIcon)),
                    ThemeColors.fromToken(palette, FieldTokens.errorTrailingIcon),
                    ThemeColors.fromToken(palette, FieldTokens.focusedLabel),
                    ThemeColors.fromToken(palette, FieldTokens.unfocusedLabel),
                    ColorValue.withAlpha(0.38f, ThemeColors.fromToken(palette, FieldTokens.disabledLabel)),
                    ThemeColors.fromToken(palette, FieldTokens.errorLabel),
                    ThemeColors.fromToken(palette, FieldTokens.placeholderText),
                    ThemeColors.fromToken(palette, FieldTokens.placeholderText),
                    ColorValue.withAlpha(0.38f, ThemeColors.fromToken(palette, FieldTokens.disabledText)),
                    ThemeColors.fromToken(palette, FieldTokens.placeholderText),
                    ThemeColors.fromToken(palette, FieldTokens.focusedSupportingText),
                    ThemeColors.fromToken(palette, FieldTokens.unfocusedSupportingText),
                    ColorValue.withAlpha(0.38f, ThemeColors.fromToken(palette, FieldTokens.disabledSupportingText)),
                    ThemeColors.fromToken(palette, FieldTokens.errorSupportingText),
                    ThemeColors.fromToken(palette, FieldTokens.prefixText),
                    ThemeColors.fromToken(palette, FieldTokens.prefixText),
                    ColorValue.withAlpha(0.38f, ThemeColors.fromToken(palette, FieldTokens.prefixText)),
                    ThemeColors.fromToken(palette, FieldTokens.prefixText),
                    ThemeColors.fromToken(palette, FieldTokens.suffixText),
                    ThemeColors.fromToken(palette, FieldTokens.suffixText),
                    ColorValue.withAlpha(0.38f, ThemeColors.fromToken(palette, FieldTokens.suffixText)),
                    ThemeColors.fromToken(palette, FieldTokens.suffixText)
                )
                // Caching on the palette means later calls with the same palette take the cached
                // branch.
                palette.cachedFieldColors = uf
                wl.endGroup(false)
                return uf
            }
            // Cache hit: an empty keyed group keeps the slot layout the same as on a miss.
            wl.startReplaceGroup(-1788515437)
            wl.endGroup(false)
            return colors
        }

        /**
         * Example: 3_725_456 ms gives 1 h, 2 min, 5 s and 45 cs, so "1:02:05.45". 65_432 ms gives
         * "01:05.43". Centiseconds are cut off, not rounded.
         */
        fun formatTime(millis: Long): String {
            val locale = Locale.ROOT
            // Negative input is clamped to 0, so it prints as "00:00.00".
            val abs: Long = if (millis < 0) 0L else millis
            val hours: Long = abs / 3_600_000L
            val minutes: Long = (abs / 60_000L) % 60L
            val seconds: Long = (abs / 1_000L) % 60L
            val centis: Long = (abs % 1_000L) / 10L

            // Hours appear only when positive, and they have no padding or upper limit, so 100 h
            // prints as "100:00:00".
            val main: String = if (hours > 0L) {
                String.format(locale, "%d:%02d:%02d", *arrayOf(hours, minutes, seconds))
            } else {
                String.format(locale, "%02d:%02d", *arrayOf(minutes, seconds))
            }

            // The default locale is read on each call. Only French gets a comma, and the digits
            // themselves always use Locale.ROOT.
            val separator: Char = if (Locale.getDefault().language == "fr") ',' else '.'
            val centiPart: String = String.format(locale, "%02d", *arrayOf(centis))

            val sb: StringBuilder = StringBuilder(main)
            sb.append(separator)
            sb.append(centiPart)
            val string: String = sb.toString()
            return string
        }

        fun createMathQuestion(): MathQuestion {
            // A new Random is created on each call; the three branches are equally likely.
            val rng = Random()
            // 0 = addition, 1 = subtraction, otherwise multiplication
            when (rng.nextInt(3)) {
                0 -> {
                    // Both addends lie in 10..49, so sums lie in 20..98.
                    val a: Int = rng.nextInt(40) + 10
                    val b: Int = rng.nextInt(40) + 10
                    return MathQuestion("$a + $b", a + b)
                }
                1 -> {
                    // a lies in 30..89 and b in 5..29, so the difference is always between 1 and
                    // 84 and never negative.
                    val a: Int = rng.nextInt(60) + 30
                    val b: Int = rng.nextInt(25) + 5
                    return MathQuestion("$a \u2212 $b", a - b)
                }
                else -> {
                    // Both factors lie in 3..9, so products lie in 9..81. The prompt uses the
                    // Unicode minus and multiplication signs rather than ASCII.
                    val a: Int = rng.nextInt(7) + 3
                    val b: Int = rng.nextInt(7) + 3
                    return MathQuestion("$a \u00D7 $b", a * b)
                }
            }
        }

        /**
         * Each entry holds a 1-based number, the gap from the previous value (the first entry uses
         * 0 as its previous value) and the value itself. Example: [1000, 2500, 4000] gives
         * (1,1000,1000), (2,1500,2500), (3,1500,4000). Empty input gives an empty list.
         */
        fun toDeltaList(list: ArrayList<Long>): ArrayList<LapEntry> {
            val result = ArrayList<LapEntry>(list.size)
            var index = 0
            for (current in list) {
                val previous: Long? = if (index - 1 >= 0) list.get(index - 1) else null
                val delta: Long = current - (previous ?: 0L)
                result.add(LapEntry(index + 1, delta, current))
                index++
            }
            return result
        }

        fun readVersion(composer: ComposerAdapter): Long {
            // The preferences are read from the composition local inside a replaceable group; a
            // missing version key gives 0.
            composer.startReplaceableGroup(-534706435)
            val prefs = composer.consume(WidgetLocals.localState) as Preferences
            composer.endGroup(false)
            return (prefs.get(versionKey) as Long?) ?: 0L
        }

        /**
         * Returns the first candidate, in argument order, that equals the package's certificate,
         * or null. Null signatures give null, and any count other than exactly one is logged and
         * also gives null.
         */
        fun matchSignature(info: PackageInfo, vararg candidates: KnownCertificate): KnownCertificate? {
            val signatures: Array<Signature>? = info.signatures
            if (signatures != null) {
                if (signatures.size != 1) {
                    Log.w("GoogleSignatureVerifier", "Package has more than one signature.")
                    return null
                }
                val certificate = PackageCertificate(signatures[0].toByteArray())
                val len = candidates.size
                var i = 0
                while (i < len) {
                    val value = candidates[i]
                    i++

                    if (value.equals(certificate)) return value
                }
            }
            return null
        }

        /**
         * For the two named store and services packages, the full known list is accepted only when
         * the system or updated-system flag is set; otherwise only the first known entry is. Other
         * packages are checked against the full list. A null info or null signatures gives false.
         */
        fun isTrustedPackage(info: PackageInfo?): Boolean {
            var anyCertificate = true
            if (null != info) {
                if (("com.android.vending" == info.packageName) || ("com.google.android.gms" == info.packageName)) {
                    val applicationInfo: ApplicationInfo? = info.applicationInfo
                    // 129 = FLAG_SYSTEM | FLAG_UPDATED_SYSTEM_APP
                    anyCertificate = applicationInfo != null && (applicationInfo.flags and 129) != 0
                }
            }
            if (null != info && info.signatures != null) {
                return (if (anyCertificate) matchSignature(info, *TrustedCertificates.known) else matchSignature(info, TrustedCertificates.known[0])) != null
            }
            return false
        }
    }
}
