@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import fr.sydetia.sablier.R
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

/**
 * The alarms tab: the list of alarms by time of day (LazyListContent) and, once an alarm is tapped or
 * added, the editor (WeekdayPickerContent kind 0) with its save and delete buttons.
 */
@Composable
fun AlarmsTab(vm: SablierViewModel) {
    // The rows, written by the alarms flow.
    val rows = remember { MutableStateHolder.of(mutableStateOf(vm.alarms.value)) }
    LaunchedEffect(vm) { vm.alarms.collect { rows.value = it } }
    val editing = remember { MutableStateHolder.of(mutableStateOf(null)) }
    val showEditor = remember { SnapshotStates.mutableStateOf(false) }
    val newTime = rememberTimePickerState(7, 0, true)
    val alarm = editing.value as AlarmEntity?
    if (alarm != null && showEditor.value == true) {
        key(alarm) { AlarmEditor(vm, alarm, showEditor) }
        return
    }
    Box(Modifier.fillMaxSize()) {
        val items = ItemsViewModel(vm, showEditor)
        val details = object : StateFunction {
            override fun invoke(p1: Any?): Any? = formatDays((p1 as AlarmEntity).daysMask)
        }
        LazyColumn(Modifier.fillMaxSize()) {
            LazyListContent(0, null, rows, editing, items, details).invoke(LazyScope(this))
        }
        FloatingActionButton(
            onClick = { ThunkTask(2, newTime, editing).invoke(); showEditor.value = true },
            modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp),
        ) { Text("+") }
    }
}

/** The editor of [alarm]: WeekdayPickerContent's form, then delete (a stored alarm) and save; Back closes it unsaved. */
@Composable
private fun AlarmEditor(vm: SablierViewModel, alarm: AlarmEntity, showEditor: MutableState<Any?>) {
    BackHandler { showEditor.value = false }
    val time = rememberTimePickerState(alarm.hour, alarm.minute, true)
    val name = remember { SnapshotStates.mutableStateOf(alarm.label) }
    val days = remember { MutableIntStateHolder.of(mutableIntStateOf(alarm.daysMask)) }
    val soundName = remember { SnapshotStates.mutableStateOf(alarm.soundName) }
    val soundUri = remember { SnapshotStates.mutableStateOf(alarm.soundUri) }
    val snooze = remember { MutableIntStateHolder.of(mutableIntStateOf(alarm.snoozeMinutes)) }
    val ramp = remember { MutableIntStateHolder.of(mutableIntStateOf(alarm.rampSeconds)) }
    val vibrate = remember { SnapshotStates.mutableStateOf(alarm.vibrate) }
    val challenge = remember { SnapshotStates.mutableStateOf(alarm.challenge) }
    val dayNames = remember { WeekdayOrder.days.map { it.getDisplayName(TextStyle.SHORT, Locale.getDefault()) } }
    val context = LocalContext.current
    val onSoundPicked = object : (Any?, Any?) -> Any? {
        override fun invoke(uri: Any?, title: Any?): Any? {
            soundUri.value = uri
            soundName.value = title
            return Unit
        }
    }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        CaseDispatcher(3, onSoundPicked, context).invoke(it)
    }
    val onSoundClick = object : () -> Any? {
        override fun invoke(): Any? = ThunkTask(3, soundUri.value, launcher).invoke()
    }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Box(Modifier.weight(1f)) {
            WeekdayPickerContent(onSoundClick, time, name, days, dayNames, soundName, snooze, ramp, vibrate, challenge)
                .invoke(ComposerAdapter(currentComposer), 0)
        }
        Row(Modifier.fillMaxWidth()) {
            if (alarm.id != 0L) {
                TextButton(onClick = {
                    LaunchKt.launch(vm.viewModelScope, null, AlarmDeleteTask(vm, alarm.id), 3)
                    showEditor.value = false
                }) { Text(stringResource(R.string.action_delete)) }
            }
            Box(Modifier.weight(1f))
            TextButton(onClick = {
                val saved = alarm.copy(
                    hour = time.hour, minute = time.minute, label = name.value as String, daysMask = days.g(),
                    soundUri = soundUri.value as String?, soundName = soundName.value as String?,
                    vibrate = vibrate.value as Boolean, rampSeconds = ramp.g(), snoozeMinutes = snooze.g(),
                    challenge = challenge.value as Boolean,
                )
                CaseDispatcher(13, vm, showEditor).invoke(saved)
            }) { Text(stringResource(R.string.action_save)) }
        }
    }
}

/** The list's actions on the view model: the switch of a row saves the alarm on or off. */
class ItemsViewModel(@JvmField val vm: SablierViewModel, @JvmField val showEditor: MutableState<Any?>) {
    fun setEnabled(alarm: AlarmEntity, enabled: Boolean) =
        LaunchKt.launch(vm.viewModelScope, null, CoroutineTask(vm, alarm.copy(enabled = enabled), null, 25), 3)
}

/** The key of row [index]: [keyFunction] of the item. */
class ItemKeyLambda(private val kind: Int, private val keyFunction: StateFunction, private val list: List<*>) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? = keyFunction.invoke(list[index as Int])
}

/** The content type of row [index]: one type for all rows. */
class ContentTypeLambda(private val kind: Int, private val list: List<*>) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? = null
}

/** A row of the list: time, label and days ([details]); a tap opens the editor, the switch turns it on or off. */
class ItemContentLambda(
    private val list: List<*>, private val selected: MutableStateHolder, private val items: ItemsViewModel,
    private val details: StateFunction,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val alarm = list[index as Int] as AlarmEntity
        ComposeBridge.call(composer) {
            Row(
                Modifier.fillMaxWidth().clickable { selected.value = alarm; items.showEditor.value = true }.padding(16.dp, 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("%02d:%02d".format(alarm.hour, alarm.minute), style = MaterialTheme.typography.headlineMedium)
                Column(Modifier.weight(1f).padding(start = 12.dp)) {
                    Text(alarm.label)
                    Text(details.invoke(alarm) as String, style = MaterialTheme.typography.bodySmall)
                }
                Switch(alarm.enabled, onCheckedChange = { items.setEnabled(alarm, it) })
            }
        }
        return Unit
    }
}

/** The header row: the text of [text]. */
class HeaderBlock(private val text: (() -> Any?)?, private val count: Int, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        ComposeBridge.call(composer) { Text(text?.invoke()?.toString().orEmpty(), Modifier.padding(16.dp, 8.dp)) }
        return Unit
    }
}

object ListDefaults {
    /** The row of an empty list. */
    @JvmField
    val emptyContent = ComposableBlock(false, -1, object : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
            ComposeBridge.call(composer) { Text(stringResource(R.string.widget_empty_alarm), Modifier.padding(16.dp)) }
            return Unit
        }
    })
}

/** A fixed text as a composable lambda (composer, changed): the name field's label. */
class TextBlock(private val id: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ComposeBridge.call(composer) { Text(stringResource(id)) }
        return Unit
    }
}

/** The same as a button's content (scope, composer, changed): the day presets. */
class RowTextBlock(private val id: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = TextBlock(id).invoke(composer, changed)
}

/** The editor's day chip label: item [index] of [days]. */
class DayChipLabel(private val days: List<*>, private val index: Int, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ComposeBridge.call(composer) { Text(days[index].toString()) }
        return Unit
    }
}

/** The name field and the two switches: the new value goes to [state]. */
class StateValueSetter(@JvmField val state: MutableState<Any?>, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        state.value = p1
        return Unit
    }
}

/** The snooze and ramp options: the picked value goes to [state]. */
class OptionValueChange(@JvmField val state: MutableIntStateHolder, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        state.intValue = p1 as Int
        return Unit
    }
}

/** The day presets: 0 Monday to Friday, 1 Saturday and Sunday, 2 every day. */
class DayPresetClick(@JvmField val state: MutableIntStateHolder, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        state.intValue = when (kind) {
            0 -> 0b0011111
            1 -> 0b1100000
            else -> 0b1111111
        }
        return Unit
    }
}

/** The sound row's tap: [onClick]. */
class SoundRowClick(@JvmField val kind: Int, @JvmField val onClick: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = onClick.invoke()
}

/** A weekday chip's tap: ThunkTask [kind] (1 flips the day's bit of the mask). */
class WeekdayChipToggle(@JvmField val kind: Int, @JvmField val day: DayOfWeek, @JvmField val mask: MutableIntStateHolder) : () -> Any? {
    override fun invoke(): Any? = ThunkTask(kind, day, mask).invoke()
}

/** The option labels: DispatchFunction [kind] (6 minutes, 7 seconds). */
class OptionLabelFormat(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = DispatchFunction(kind).invoke(p1)
}

/** The editor's option row (ComposableLambdaHelpers.optionRow): [label], then a chip per option, the one of [value] selected. */
@Composable
internal fun OptionRow(label: String, value: Int, options: List<*>, format: (Any?) -> Any?, onChange: (Any?) -> Any?) {
    Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(label)
        Row {
            for (option in options) {
                FilterChip(
                    selected = option == value,
                    onClick = { onChange.invoke(option) },
                    label = { Text(format.invoke(option) as String) },
                    modifier = Modifier.padding(end = 4.dp),
                )
            }
        }
    }
}

/** The editor's switch row (ComposableLambdaHelpers.switchRow). */
@Composable
internal fun SwitchRow(label: String, checked: Boolean, onChange: (Any?) -> Any?) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Switch(checked, onCheckedChange = { onChange.invoke(it) })
    }
}
