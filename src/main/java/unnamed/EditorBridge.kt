/*
 * Adapts Compose runtime, foundation and material3 calls for the alarm editor and the alarm list,
 * so callers can pass composer, changed-flag and default-mask arguments. ColumnLayoutPolicy,
 * MutableStateHolder and MutableIntStateHolder each have an of() that returns the argument
 * unchanged when it already implements the interface and otherwise wraps it in a delegating class;
 * LayoutNodeSetter.of always wraps. The composable entry points run the material or foundation
 * call inside ComposeBridge.call with the passed composer. LazyScope turns LazyListScope's item
 * and items into calls of a ComposableLambda with the current composer and changed flags of 0.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import fr.sydetia.sablier.R
import java.time.DayOfWeek

/*
 * The runtime, foundation and material3 names of the alarm editor (WeekdayPickerContent) and the
 * alarm list (LazyListContent), in the style of ComposeBridge.kt: each hands on to the real one.
 */

/** A layout node setter (ComposeUiNode.SetModifier ...); of() views the real one as one. */
interface LayoutNodeSetter : Function2<Any?, Any?, Any?> {
    /**
     * The cast drops the setter's parameter types unchecked, so a wrong argument type only
     * surfaces when the setter is invoked.
     */
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun of(setter: Function2<*, *, *>): LayoutNodeSetter = SetterRef(setter as Function2<Any?, Any?, Any?>)
    }
}

/**
 * Forwards invoke straight to the wrapped setter.
 */
private class SetterRef(setter: Function2<Any?, Any?, Any?>) : LayoutNodeSetter, Function2<Any?, Any?, Any?> by setter

/** Column's measure policy. */
interface ColumnLayoutPolicy : MeasurePolicy {
    /**
     * Reuses the policy when it already is a ColumnLayoutPolicy, so views never stack.
     */
    companion object {
        @JvmStatic
        fun of(policy: MeasurePolicy): ColumnLayoutPolicy = policy as? ColumnLayoutPolicy ?: ColumnPolicyRef(policy)
    }
}

/**
 * As a data class, it compares equal to any other view of the same policy.
 */
private data class ColumnPolicyRef(val policy: MeasurePolicy) : ColumnLayoutPolicy, MeasurePolicy by policy

/** Arrangement.spacedBy([space] dp). */
class SpacedByArrangement(space: Float, alignment: AlignmentAndChecks?) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

/** RowScope.weight(weight, fill). */
class RowWeightModifier(weight: Float, fill: Boolean) : ModifierChain, Modifier by RowInternalsAccess.weight(weight, fill)

/** ScrollState */
class ScrollStateRef(@JvmField val state: ScrollState)

/** A MutableState under its invented name. */
interface MutableStateHolder : MutableState<Any?> {
    /**
     * Returns the state itself when it already is a holder; otherwise it returns a view that sends
     * reads and writes to the state.
     */
    companion object {
        @JvmStatic
        fun of(state: MutableState<Any?>): MutableStateHolder = state as? MutableStateHolder ?: MutableStateView(state)
    }
}

/**
 * Reads and writes go to the wrapped state, so the view and the original always agree.
 */
private class MutableStateView(state: MutableState<Any?>) : MutableStateHolder, MutableState<Any?> by state

/** A MutableIntState; g reads it. */
interface MutableIntStateHolder : MutableIntState {
    /**
     * Same as reading intValue.
     */
    fun g(): Int = intValue

    companion object {
        @JvmStatic
        fun of(state: MutableIntState): MutableIntStateHolder = state as? MutableIntStateHolder ?: IntStateRef(state)
    }
}

private class IntStateRef(state: MutableIntState) : MutableIntStateHolder, MutableIntState by state

/** Scrolling, and the editor's fixed texts: g the name field's label, h i j the day presets. */
object EditorScrollAndTexts {
    /** rememberScrollState */
    @JvmStatic
    fun rememberScrollState(composer: ComposerParam?): ScrollStateRef = ScrollStateRef(ComposeBridge.call(composer) { androidx.compose.foundation.rememberScrollState() })

    /** verticalScroll */
    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollStateRef, enabled: Boolean): ModifierChain = ModifierChain.of(modifier.verticalScroll(state.state, enabled))

    /**
     * A fixed composable, built once and shared, that shows the label_field string.
     */
    @JvmField
    val nameFieldLabel = ComposableContentLambda(false, -1, TextBlock(R.string.label_field))

    /**
     * The chip texts for the weekday, weekend and every-day presets, each a RowTextBlock of its
     * string.
     */
    @JvmField
    val weekdaysPresetText = ComposableContentLambda(false, -1, RowTextBlock(R.string.days_weekdays))

    @JvmField
    val weekendPresetText = ComposableContentLambda(false, -1, RowTextBlock(R.string.days_weekend))

    @JvmField
    val everyDayPresetText = ComposableContentLambda(false, -1, RowTextBlock(R.string.days_every_day))
}

/** TimePicker */
object TimePickerComposable {
    /**
     * Passes on only the state and the modifier, with a null modifier replaced by the empty
     * Modifier, so TimePicker's own colors and layout apply.
     */
    @JvmStatic
    fun timePicker(state: TimePickerState, modifier: Modifier?, colors: Any?, layoutType: Int, composer: ComposerParam?, changed: Int) {
        ComposeBridge.call(composer) { TimePicker(state, modifier ?: Modifier) }
    }
}

/** FilterChip */
object FilterChipComposable {
    /**
     * The defaults mask marks which arguments keep their default: when bit 16 is set, enabled
     * falls back to true, so defaults 16 with enabled false still gives an enabled chip. Icons,
     * shape and colors are not passed on, so FilterChip's defaults apply.
     */
    @JvmStatic
    fun filterChip(
        selected: Boolean, onClick: () -> Any?, label: Any?, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?,
        trailingIcon: Any?, shape: Any?, colors: Any?, composer: ComposerParam?, changed: Int, defaults: Int
    ) {
        ComposeBridge.call(composer) {
            FilterChip(
                selected = selected,
                onClick = { onClick.invoke() },
                label = ComposeBridge.content(label),
                modifier = modifier ?: Modifier,
                enabled = if (defaults and 16 != 0) true else enabled,
            )
        }
    }
}

/** The weekdays, Monday first. */
object WeekdayOrder {
    /**
     * DayOfWeek declares MONDAY to SUNDAY, so index 0 is Monday and index 6 is Sunday.
     */
    @JvmField
    val days: List<DayOfWeek> = DayOfWeek.values().toList()
}

/** A ComposableLambda under its long name. */
class ComposableBlock(tracked: Boolean, key: Int, block: Any?) : ComposableLambda(tracked, key, block)

/** LazyListScope: item and items with composable lambdas of the composable code. */
class LazyScope(@JvmField val scope: LazyListScope) {
    /**
     * A given key function is called with the item index, and a null result throws. The content
     * gets the item scope, the index, the current composer and changed flags of 0.
     */
    fun items(count: Int, key: Function1<Any?, Any?>?, contentType: Function1<Any?, Any?>, content: ComposableLambda) {
        scope.items(count, key?.let { k -> { index: Int -> k.invoke(index)!! } }, { contentType.invoke(it) }) { index ->
            content.invoke(this, index, currentComposer, 0)
        }
    }

    companion object {
        @JvmStatic
        fun item(scope: LazyScope, content: ComposableLambda) {
            // Runs content with the item scope, the current composer and changed flags of 0.
            scope.scope.item { content.invoke(this, currentComposer, 0) }
        }
    }
}
