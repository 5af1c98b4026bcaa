package unnamed

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import fr.sydetia.sablier.R
import java.time.ZonedDateTime
import kotlinx.coroutines.delay

/*
 * The clock, checklist and settings tabs of MainActivity, with the about screen under settings:
 * ClockComposable kind 1 (the clock header, with the bedside mode of CaseDispatcher case 12), kind 0
 * (the reliability checklist), CallbackFunction (the settings) and ComputeTask (about), over the
 * view model's settings flow.
 */

@Composable
private fun SablierViewModel.settingsNow(): AlarmData = timerState.collectAsState().value as AlarmData

/**
 * The clock header, ClockComposable kind 1, ticking each second; its bedside button keeps the
 * screen on at the settings' brightness until pressed again.
 */
@Composable
fun ClockTab(vm: SablierViewModel) {
    val settings = vm.settingsNow()
    var now by remember { mutableStateOf(ZonedDateTime.now()) }
    var bedside by remember { mutableStateOf(false) }
    val secondsHidden = remember { StateHandle(mutableStateOf<Any?>(false)) }
    val onBedside = remember {
        object : () -> Any? {
            override fun invoke(): Any? {
                bedside = !bedside
                return Unit
            }
        }
    }
    LaunchedEffect(Unit) {
        while (true) {
            delay(1000L)
            now = ZonedDateTime.now()
        }
    }
    if (bedside) {
        // CaseDispatcher case 12 keeps the screen on at the settings' brightness; its Box gives the
        // window back its own brightness on leaving.
        val context = LocalContext.current
        DisposableEffect(context, settings.brightness) { CaseDispatcher(12, context, settings).invoke(this) as DisposableEffectResult }
    }
    // Nothing in the header moves, so the seconds toggle has nothing to reset.
    ClockComposable(now, settings, now.zone, secondsHidden, onBedside, ChangeHandler { }).invoke(null, ComposerAdapter(currentComposer), 0)
}

/** The checklist has no outer padding of its own to add (no scaffold around the tabs). */
private object NoPadding : PaddingValues {
    override fun calculateLeftPadding(direction: LayoutDirection) = 0f

    override fun calculateRightPadding(direction: LayoutDirection) = 0f

    override fun calculateTopPadding() = 0f

    override fun calculateBottomPadding() = 0f
}

/**
 * The reliability checklist, ClockComposable kind 0, over the entries read from the system again
 * each time the screen comes back (from a system page or the permission dialog).
 */
@Composable
fun ChecklistTab(vm: SablierViewModel) {
    val context = LocalContext.current
    val settings = vm.timerState.collectAsState()
    var entries by remember { mutableStateOf(ContextHelper.load(context)) }
    val message = remember { StateHandle(mutableStateOf<Any?>(null)) }
    LifecycleResumeEffect(Unit) {
        entries = ContextHelper.load(context)
        onPauseOrDispose { }
    }
    // Its next alarm line reads nextTime: the soonest enabled alarm's trigger, found again when the
    // alarms change or the screen comes back.
    val alarms by vm.alarms.collectAsState()
    val next by produceState(0L, alarms, entries) { value = vm.settings.findNextAlarm()?.second ?: 0L }
    val shown = remember { derivedStateOf<Any?> { (settings.value as AlarmData).copy(nextTime = next) } }
    ClockComposable(entries, context, vm, null, ReadHandle(shown), message, 0).invoke(NoPadding, ComposerAdapter(currentComposer), 0)
}

/** One setting with its choices; the chosen one is selected. */
@Composable
private fun Choices(title: Int, values: List<Int>, chosen: Int, label: @Composable (Int) -> String, onChoose: (Int) -> Unit) {
    Text(stringResource(title), style = MaterialTheme.typography.titleSmall)
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (value in values) FilterChip(selected = value == chosen, onClick = { onChoose(value) }, label = { Text(label(value)) })
    }
}

/** The settings: the ringing and bedside sections (CallbackFunction's kinds 0 and 1); About opens the credits. */
@Composable
fun SettingsTab(vm: SablierViewModel) {
    val settings = vm.settingsNow()
    var about by remember { mutableStateOf(false) }
    if (about) {
        AboutScreen { about = false }
        return
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        CallbackFunction(vm, settings, 0, 0).invoke(ComposerAdapter(currentComposer), 1)
        CallbackFunction(vm, settings, 0, 1).invoke(ComposerAdapter(currentComposer), 1)
        TextButton(onClick = { about = true }) { Text(stringResource(R.string.settings_about)) }
    }
}

/** The settings sections, each a restartable composable whose restart block is a CallbackFunction. */
object SettingsSections {
    private fun section(vm: SablierViewModel, settings: AlarmData, composer: ComposerParam, changed: Int, kind: Int, body: @Composable () -> Unit) {
        val c = (composer as DelegatingComposer).Z(kind) as DelegatingComposer
        ComposeBridge.call(c) { body() }
        c.r()?.d = CallbackFunction(vm, settings, changed, kind)
    }

    /** Fade-in, ringing length and snooze length, stored by saveTime. */
    @JvmStatic
    fun ringing(vm: SablierViewModel, settings: AlarmData, composer: ComposerParam, changed: Int) = section(vm, settings, composer, changed, 0) {
        val minutes: @Composable (Int) -> String = { stringResource(R.string.option_minutes, it) }
        Choices(R.string.settings_fade, listOf(0, 10, 30, 60), settings.volumeFadeSeconds, { if (it == 0) stringResource(R.string.option_seconds_off) else "$it s" }) {
            SablierViewModel.`saveTime$default`(vm, it, null, null, 6)
        }
        Choices(R.string.settings_wake_lock, listOf(5, 10, 30, 60), settings.wakeLockMinutes, minutes) {
            SablierViewModel.`saveTime$default`(vm, null, it, null, 5)
        }
        Choices(R.string.settings_snooze, listOf(5, 10, 15, 20), settings.snoozeMinutes, minutes) {
            SablierViewModel.`saveTime$default`(vm, null, null, it, 3)
        }
    }

    /** The bedside brightness and the animations, stored by setSliderValue. */
    @JvmStatic
    fun display(vm: SablierViewModel, settings: AlarmData, composer: ComposerParam, changed: Int) = section(vm, settings, composer, changed, 1) {
        Text(stringResource(R.string.settings_brightness), style = MaterialTheme.typography.titleSmall)
        // The slider moves freely; the value is stored (0.01 to 1) when it is let go.
        var fraction by remember(settings.brightness) { mutableFloatStateOf(settings.brightness) }
        Slider(value = fraction, onValueChange = { fraction = it }, onValueChangeFinished = { vm.setSliderValue(fraction, settings.animate) }, valueRange = 0.01f..1f)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.settings_animate), Modifier.weight(1f))
            Switch(checked = settings.animate, onCheckedChange = { vm.setSliderValue(settings.brightness, it) })
        }
    }
}

/** The about screen: ComputeTask's credits screen (kind 1), whose back action (also the system Back) closes it. */
@Composable
private fun AboutScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val screen = remember(context, onBack) { ScreenContext(context, onBack) }
    BackHandler { ContextAction(screen, 8).invoke() }
    val state = ScreenState(rememberScrollState())
    ComputeTask(state, screen, 1).invoke(AboutEntry, AboutEntry, ComposerAdapter(currentComposer), 0)
}

/** The scope and back-stack entry the screen content lambda is given. */
private object AboutEntry : ContentScope, ContentEntry

/** The state of the credits screen: its scroll position. */
class ScreenState(@JvmField val scroll: ScrollState)

/** The model of ComputeTask's kind 0 screen, which the app does not show. */
interface ScreenModel

/** The context a screen is shown on, with the action that closes it. */
class ScreenContext(base: Context, @JvmField val back: () -> Unit) : ContextWrapper(base)

/** A credit: a library's name and what it does for the app. */
class TextPair(@JvmField val name: String, @JvmField val line: String)

/** The credits screen: each credit's name and line, then the back button. */
object CreditsScreen {
    @JvmStatic
    fun show(state: ScreenState, onBack: () -> Any?, credits: List<TextPair>, composer: Any?) = ComposeBridge.call(composer) {
        Column(Modifier.fillMaxSize().verticalScroll(state.scroll).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.settings_about), style = MaterialTheme.typography.titleLarge)
            for (credit in credits) {
                Card(Modifier.fillMaxWidth()) {
                    Column(Modifier.padding(16.dp)) {
                        Text(credit.name, style = MaterialTheme.typography.titleMedium)
                        Text(credit.line, style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
            TextButton(onClick = { onBack.invoke() }) { Text(stringResource(R.string.about_back)) }
        }
    }
}

/** ComputeTask's hand-on to the credits screen; its pack is the library stand-in SizePacking's (stubs/). */
object CoroutineRunner : SizePacking() {
    @JvmStatic
    fun show(state: ScreenState, onBack: () -> Any?, credits: List<TextPair>, composer: SlotComposer, changed: Int) =
        CreditsScreen.show(state, onBack, credits, composer)
}
