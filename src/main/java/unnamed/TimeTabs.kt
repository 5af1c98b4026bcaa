/*
 * Renders the timer, chronometer and world-clock tabs as Compose content over the view model's
 * StateFlows, and sends button actions back as coroutines on the view model's scope. A shared
 * ticking wall-clock value drives the remaining times, the stopwatch and the clocks. On each
 * button, the chronometer reads its stored state again before writing a new one, and laps go to
 * the lap DAO. Renames and city edits stay in local state until a save button writes them.
 */
package unnamed

import android.icu.util.TimeZone
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import fr.sydetia.sablier.R
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/*
 * The timers, chronometer and world-clock tabs of MainActivity, over the view model's table flows.
 */

/** The current wall-clock time, read again every [stepMs]. */
@Composable
private fun now(stepMs: Long): Long {
    // Remembered so the value survives recompositions; it starts at the time of the first
    // composition.
    var now by remember { mutableLongStateOf(System.currentTimeMillis()) }
    // Keyed on the step, so a new step cancels this loop and starts another. The loop also stops
    // when the caller leaves the composition.
    LaunchedEffect(stepMs) {
        while (true) {
            delay(stepMs)
            now = System.currentTimeMillis()
        }
    }
    return now
}

/**
 * Each button below passes its suspend work here, so store and DAO calls run on the view model's
 * scope rather than inside the click handler.
 */
private fun SablierViewModel.run(block: suspend (CoroutineScope) -> Unit) = LaunchKt.launch(viewModelScope, null, block, 3)

/** The running timers (pause / resume, reset, rename, delete), then the presets by duration (start, delete). */
@Composable
fun TimersTab(vm: SablierViewModel) {
    val timers by vm.timers.collectAsState()
    val presets by vm.timerPresets.collectAsState()
    @Suppress("UNCHECKED_CAST")
    LazyColumn {
        // The running timers: CaseDispatcher case 14, its pause toggle bound to the view model.
        CaseDispatcher(14, timers, TimerActions(vm)).invoke(LazyListItemsScope(this))
        // Keys are the negated preset ids. A LazyColumn needs its keys to be unique across all its
        // items, including the timer rows added just above.
        items(presets as List<PresetRecord>, key = { -it.id }) { preset ->
            // A preset travels as a timer of its label and duration, carrying the preset id.
            val asTimer = PresetLabel(preset.id, preset.label, preset.durationMs)
            Row(Modifier.fillMaxWidth().padding(16.dp, 4.dp), verticalAlignment = Alignment.CenterVertically) {
                // An empty label shows the default timer name, and the weight lets the text take
                // the space left by the two buttons.
                Text(preset.label.ifEmpty { stringResource(R.string.timer_label_default) } + " · " + StateHash.formatTime(preset.durationMs),
                    Modifier.weight(1f))
                // Start hands the preset, as a PresetLabel, to FlowUpdater case 4; delete hands it
                // to case 3.
                TextButton({ FlowUpdater(vm, asTimer, 4).invoke() }) { Text(stringResource(R.string.chrono_start)) }
                TextButton({ FlowUpdater(vm, asTimer, 3).invoke() }) { Text(stringResource(R.string.action_delete)) }
            }
        }
    }
}

/** The pause toggle case 14 hands each running timer to (handleAction); the row's other actions use [vm]. */
class TimerActions(@JvmField val vm: SablierViewModel) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = vm.handleAction(p1 as PresetLabel)
}

/**
 * One timer row: its name and remaining time, pause or resume, reset and delete, and a rename
 * field that opens when the name is tapped.
 */
@Composable
fun TimerRow(actions: TimerActions, timer: PresetLabel) {
    val vm = actions.vm
    // Ticks every 500 ms, so a running timer's remaining time is recomputed twice a second.
    val now = now(500L)
    var renaming by remember { mutableStateOf<String?>(null) }
    // For example: running with endMillis 60_000 at now 45_000 shows 15_000; paused with 20_000
    // remaining shows 20_000; paused with 0 remaining shows the full duration.
    val running = timer.status == "RUNNING"
    // A reset timer keeps no remaining time and starts again from its full duration.
    val left = if (running) timer.endMillis - now else if (timer.remainingMs > 0L) timer.remainingMs else timer.durationMs
    Column(Modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(timer.label.ifEmpty { stringResource(R.string.timer_label_default) }, Modifier.weight(1f).clickable { renaming = timer.label })
            Text(StateHash.formatTime(left), style = MaterialTheme.typography.headlineMedium)
        }
        Row {
            TextButton({ actions(timer) }) {
                Text(stringResource(if (running) R.string.chrono_pause else R.string.chrono_resume))
            }
            TextButton({ FlowUpdater(vm, timer, 1).invoke() }) { Text(stringResource(R.string.chrono_reset)) }
            TextButton({ FlowUpdater(vm, timer, 0).invoke() }) { Text(stringResource(R.string.action_delete)) }
        }
        renaming?.let { label ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(label, { renaming = it }, Modifier.weight(1f))
                TextButton({
                    // Stores the draft label under this timer's id; clearing the draft then closes
                    // the row.
                    SablierViewModel.updateLabel(vm, label, timer.id)
                    renaming = null
                }) { Text(stringResource(R.string.action_save)) }
            }
        }
    }
}

/** The stopwatch: its time, start / pause, lap and reset, then the laps (number, lap time, total). */
@Composable
fun ChronoTab(vm: SablierViewModel) {
    val store = vm.app.chronoStore()
    val chrono by store.state.collectAsState(ChronoState(false, 0L, 0L))
    val settings by vm.timerState.collectAsState()
    val laps by vm.laps.collectAsState()
    // Refreshes every 30 ms while running and once a second when stopped. The ticking loop
    // restarts when this switches.
    val now = now(if (chrono.running) 30L else 1_000L)
    // The settings are copied with the chronometer's stored fields in place of running, baseTime
    // and startedAt before elapsedTime reads them.
    val elapsed = SablierViewModel.elapsedTime(
        (settings as AlarmData).copy(running = chrono.running, baseTime = chrono.accumulated, startedAt = chrono.startedAt), now)
    Column(Modifier.padding(16.dp)) {
        Text(StateHash.formatTime(elapsed), fontSize = 48.sp)
        Row {
            TextButton({
                vm.run {
                    // Reads the stored state fresh, not the composed value, so the toggle acts on
                    // what is stored at click time.
                    val state = store.state.first()
                    val at = System.currentTimeMillis()
                    // Pausing adds the run since startedAt to the total. For example, started at
                    // 10_000 with 2_000 accumulated and paused at 13_500, it stores stopped, 0,
                    // 5_500. maxOf stops a clock set back before startedAt from subtracting time.
                    if (state.running) store.update(false, 0L, state.accumulated + maxOf(0L, at - state.startedAt))
                    else store.update(true, at, state.accumulated)
                }
            }) {
                Text(stringResource(if (chrono.running) R.string.chrono_pause else if (elapsed > 0L) R.string.chrono_resume else R.string.chrono_start))
            }
            TextButton({
                vm.run {
                    val state = store.state.first()
                    // A lap is taken only while running.
                    if (state.running) vm.database.lapDao().insert(LapEntity(state.accumulated + maxOf(0L, System.currentTimeMillis() - state.startedAt)))
                }
            }) { Text(stringResource(R.string.chrono_lap)) }
            TextButton({
                vm.run {
                    // Reset stops and zeroes the chronometer, then clears the laps through the lap
                    // DAO.
                    store.update(false, 0L, 0L)
                    vm.database.lapDao().clear()
                }
            }) { Text(stringResource(R.string.chrono_reset)) }
        }
        @Suppress("UNCHECKED_CAST")
        LazyColumn {
            // Lap totals go to toDeltaList for the numbered lines, and asReversed shows the newest
            // first. The lap number is the key, so numbers must be distinct.
            items(StateHash.toDeltaList((laps as List<LapEntity>).mapTo(ArrayList()) { it.totalMs }).asReversed(), key = { it.number }) { lap ->
                Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                    Text(stringResource(R.string.chrono_lap_line, lap.number, StateHash.formatTime(lap.durationMs)), Modifier.weight(1f))
                    Text(StateHash.formatTime(lap.totalMs))
                }
            }
        }
    }
}

/**
 * The world clocks: one TimeZoneRowContent row per city, the edit row its edit action opens
 * (rename, delete), and a zone field to add a city.
 */
@Composable
fun WorldTab(vm: SablierViewModel) {
    val clocks by vm.clocks.collectAsState()
    val settings by vm.timerState.collectAsState()
    val now = now(1_000L)
    // The city the view model marks for editing. Setting it to null closes the edit row.
    val opened by vm.editedCity.collectAsState()
    // Keyed on the opened city, so the local draft resets whenever the view model opens another
    // city or closes the row.
    var editing by remember(opened) { mutableStateOf(opened as CityEntry?) }
    var zone by remember { mutableStateOf("") }
    val dao = vm.database.clockDao()
    Column {
        @Suppress("UNCHECKED_CAST")
        LazyColumn(Modifier.weight(1f, false)) {
            items(clocks as List<CityEntry>, key = { it.id }) { city ->
                val here = ZonedDateTime.ofInstant(java.time.Instant.ofEpochMilli(now), ZoneId.systemDefault())
                val time = here.withZoneSameInstant(ZoneId.of(city.zoneId))
                // ICU gives 001 for zones tied to no country, and those rows show no country name.
                val region = TimeZone.getRegion(city.zoneId)
                // The day difference counts calendar dates, and the hour difference can be
                // fractional. With the device at UTC+1 and the city at UTC+5:30, (19800 - 3600) /
                // 3600 gives 4.5.
                TimeZoneRowContent(
                    time, settings as AlarmData, vm, city, ChronoUnit.DAYS.between(here.toLocalDate(), time.toLocalDate()),
                    (time.offset.totalSeconds - here.offset.totalSeconds) / 3600.0, city.name,
                    if (region == "001") "" else Locale("", region).displayCountry, SecondsShown,
                ).invoke(this, ComposerAdapter(currentComposer), 0)
                editing?.takeIf { it.id == city.id }?.let { edited ->
                    Row(Modifier.padding(16.dp, 0.dp), verticalAlignment = Alignment.CenterVertically) {
                        OutlinedTextField(edited.name, { editing = edited.copy(name = it) }, Modifier.weight(1f))
                        TextButton({
                            // Saves the draft, including any new name, and clears editedCity,
                            // which closes the row.
                            vm.run { dao.upsert(edited) }
                            vm.editedCity.value = null
                        }) { Text(stringResource(R.string.action_save)) }
                        TextButton({
                            vm.run { dao.delete(edited.id) }
                            vm.editedCity.value = null
                        }) { Text(stringResource(R.string.action_delete)) }
                    }
                }
            }
        }
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(zone, { zone = it }, Modifier.weight(1f), placeholder = { Text("Europe/Paris") })
            TextButton({
                val id = zone.trim()
                // Only an exact, case-sensitive zone id is accepted; otherwise the click does
                // nothing. The new city's sortOrder is the current count, so a fourth city gets 3.
                if (id in ZoneId.getAvailableZoneIds()) {
                    // The name is the city part of the zone id, as the clock header shows it.
                    vm.run { dao.upsert(CityEntry(zoneId = id, name = id.substringAfterLast('/').replace('_', ' '), sortOrder = (clocks as List<*>).size)) }
                    zone = ""
                }
            }) { Text(stringResource(R.string.world_add_city)) }
        }
    }
}

/** The rows' seconds-hidden flag: the world tab does not hide them. */
private object SecondsShown : ObservableState {
    override val value: Any? get() = false
}
