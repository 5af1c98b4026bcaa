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
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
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
interface lv : Function2<Any?, Any?, Any?> {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun of(setter: Function2<*, *, *>): lv = SetterRef(setter as Function2<Any?, Any?, Any?>)
    }
}

private class SetterRef(setter: Function2<Any?, Any?, Any?>) : lv, Function2<Any?, Any?, Any?> by setter

/** The layout node factory (ComposeUiNode.Constructor). */
interface it0 : Function0<Any?> {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun of(factory: Function0<*>): it0 = FactoryRef(factory as Function0<Any?>)
    }
}

private class FactoryRef(factory: Function0<Any?>) : it0, Function0<Any?> by factory

/** Column's measure policy. */
interface pt : MeasurePolicy {
    companion object {
        @JvmStatic
        fun of(policy: MeasurePolicy): pt = policy as? pt ?: ColumnPolicyRef(policy)
    }
}

private data class ColumnPolicyRef(val policy: MeasurePolicy) : pt, MeasurePolicy by policy

/** Row's measure policy (gx1.a makes it). */
interface hx1 : MeasurePolicy {
    companion object {
        @JvmStatic
        fun of(policy: MeasurePolicy): hx1 = policy as? hx1 ?: RowPolicyRef(policy)
    }
}

private data class RowPolicyRef(val policy: MeasurePolicy) : hx1, MeasurePolicy by policy

/** Alignment.Vertical */
interface ck : Alignment.Vertical

internal data class VerticalRef(val alignment: Alignment.Vertical) : ck, Alignment.Vertical by alignment

/** Alignment.Horizontal */
interface bk : Alignment.Horizontal

internal data class HorizontalRef(val alignment: Alignment.Horizontal) : bk, Alignment.Horizontal by alignment

/** Arrangement.spacedBy([space] dp). */
class kg(space: Float, alignment: td?) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

/** RowScope.weight(weight, fill). */
class xy0(weight: Float, fill: Boolean) : i81, Modifier by gx1.weight(weight, fill)

/** ScrollState */
class k12(@JvmField val state: ScrollState)

/** A State under the composable code's type name (cb1 is its mutable form). */
interface ca2 : State<Any?>

/** A MutableState under its invented name. */
interface MutableStateHolder : StateHolder, MutableState<Any?> {
    companion object {
        @JvmStatic
        fun of(state: MutableState<Any?>): MutableStateHolder = state as? MutableStateHolder ?: MutableStateView(state)
    }
}

private class MutableStateView(state: MutableState<Any?>) : MutableStateHolder, MutableState<Any?> by state

/** A MutableIntState; g reads it. */
interface pk1 : MutableIntState {
    fun g(): Int = intValue

    companion object {
        @JvmStatic
        fun of(state: MutableIntState): pk1 = state as? pk1 ?: IntStateRef(state)
    }
}

private class IntStateRef(state: MutableIntState) : pk1, MutableIntState by state

/** material3 TimePickerState (vj2) and the one implementation the composable code is given (wj2). */
interface vj2 : TimePickerState

class wj2(state: TimePickerState) : vj2, TimePickerState by state

/** Scrolling, and the editor's fixed texts: g the name field's label, h i j the day presets. */
object h30 {
    /** rememberScrollState */
    @JvmStatic
    fun y(composer: lw?): k12 = k12(ComposeBridge.call(composer) { rememberScrollState() })

    /** verticalScroll */
    @JvmStatic
    fun B(modifier: Modifier, state: k12, enabled: Boolean): i81 = i81.of(modifier.verticalScroll(state.state, enabled))

    @JvmField
    val g = av(false, -1, TextBlock(R.string.label_field))

    @JvmField
    val h = av(false, -1, RowTextBlock(R.string.days_weekdays))

    @JvmField
    val i = av(false, -1, RowTextBlock(R.string.days_weekend))

    @JvmField
    val j = av(false, -1, RowTextBlock(R.string.days_every_day))
}

/** TimePicker */
object tj2 {
    @JvmStatic
    fun j(state: vj2, modifier: Modifier?, colors: Any?, layoutType: Int, composer: lw?, changed: Int) {
        ComposeBridge.call(composer) { TimePicker(state, modifier ?: Modifier) }
    }
}

/** FilterChip */
object fq {
    @JvmStatic
    fun e(
        selected: Boolean, onClick: ok0, label: Any?, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?,
        trailingIcon: Any?, shape: Any?, colors: Any?, composer: lw?, changed: Int, defaults: Int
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
object j5 {
    @JvmField
    val a: List<DayOfWeek> = DayOfWeek.values().toList()
}

/** A ComposableLambda under its long name. */
class ComposableBlock(tracked: Boolean, key: Int, block: Any?) : ComposableLambda(tracked, key, block)

/** LazyListScope: item and items with composable lambdas of the composable code. */
class LazyScope(@JvmField val scope: LazyListScope) {
    fun items(count: Int, key: Function1<Any?, Any?>?, contentType: Function1<Any?, Any?>, content: ComposableLambda) {
        scope.items(count, key?.let { k -> { index: Int -> k.invoke(index)!! } }, { contentType.invoke(it) }) { index ->
            content.invoke(this, index, currentComposer, 0)
        }
    }

    companion object {
        @JvmStatic
        fun item(scope: LazyScope, content: ComposableLambda) {
            scope.scope.item { content.invoke(this, currentComposer, 0) }
        }
    }
}
