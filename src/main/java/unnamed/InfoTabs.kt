package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import android.view.WindowManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LifecycleResumeEffect
import fr.sydetia.sablier.R
import java.text.DateFormat
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay

/*
 * The clock, checklist and settings tabs of MainActivity, with the about screen under settings:
 * ClockComposable kind 1 (the clock header and its bedside mode, CaseDispatcher case 12), kind 0
 * (the reliability checklist), CallbackFunction (the settings) and ComputeTask (about), over the
 * view model's settings flow.
 */

@Composable
private fun SablierViewModel.settingsNow(): AlarmData = timerState.collectAsState().value as AlarmData

private fun Context.activity(): Activity? = generateSequence(this) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().firstOrNull()

/**
 * The clock header: the time (seconds when the settings show them and the toggle does not hide
 * them), the date and the city of the zone, then the bedside and seconds buttons.
 */
@Composable
fun ClockTab(vm: SablierViewModel) {
    val settings = vm.settingsNow()
    var now by remember { mutableStateOf(ZonedDateTime.now()) }
    var secondsHidden by remember { mutableStateOf(false) }
    var bedside by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        while (true) {
            delay(1000L)
            now = ZonedDateTime.now()
        }
    }
    if (bedside) BedsideWindow(settings.brightness)
    Column(
        Modifier.fillMaxWidth().padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(now.format(DateTimeFormatter.ofPattern(if (settings.showSeconds && !secondsHidden) "HH:mm:ss" else "HH:mm")), fontSize = 64.sp, fontWeight = FontWeight.Light)
        val date = now.format(DateTimeFormatter.ofPattern("EEEE d MMMM yyyy", Locale.getDefault())).replaceFirstChar { it.uppercase(Locale.ROOT) }
        // "America/New_York" gives "New York"; an id with no slash ("UTC") is used whole.
        val city = now.zone.id.substringAfterLast('/').replace('_', ' ')
        Text("$date \u00b7 $city", style = MaterialTheme.typography.labelLarge)
        Row(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { bedside = !bedside }) { Text(stringResource(R.string.clock_bedside)) }
            TextButton(onClick = { secondsHidden = !secondsHidden }) {
                Text(if (secondsHidden) stringResource(R.string.clock_seconds) + " \u00b7 " + stringResource(R.string.option_seconds_off) else stringResource(R.string.clock_seconds))
            }
        }
    }
}

/** Keeps the screen on at [brightness] while shown; leaving gives the window back its own brightness. */
@Composable
private fun BedsideWindow(brightness: Float) {
    val window = LocalContext.current.activity()?.window ?: return
    DisposableEffect(window, brightness) {
        val original = window.attributes.screenBrightness
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.attributes = window.attributes.also { it.screenBrightness = brightness }
        onDispose {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            window.attributes = window.attributes.also { it.screenBrightness = original }
        }
    }
}

/**
 * The reliability checklist: how many entries are not done, one card per entry with its system
 * page, the next alarm, a test ring now and a test alarm in one minute, then the footer.
 */
@Composable
fun ChecklistTab(vm: SablierViewModel) {
    val context = LocalContext.current
    val settings = vm.settingsNow()
    var entries by remember { mutableStateOf(ContextHelper.load(context)) }
    var message by remember { mutableStateOf<String?>(null) }
    // Coming back from a system page reads the entries again.
    LifecycleResumeEffect(Unit) {
        entries = ContextHelper.load(context)
        onPauseOrDispose { }
    }
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { entries = ContextHelper.load(context) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        val open = entries.count { !it.done }
        Text(
            if (open == 0) stringResource(R.string.checklist_all_set) else pluralStringResource(R.plurals.checklist_items_left, open),
            style = MaterialTheme.typography.titleMedium,
        )
        for (item in entries) {
            val color = if (item.done) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant
            Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = color)) {
                Column(Modifier.padding(16.dp)) {
                    Text(stringResource(item.title), style = MaterialTheme.typography.bodyLarge)
                    if (!item.done) {
                        TextButton(onClick = {
                            if (item.action != 0) {
                                AlarmActions(context, item.action).invoke()
                            } else if (Build.VERSION.SDK_INT >= 33) {
                                // The notification permission: asked on API 33+, the app's notification page below.
                                permission.launch(Manifest.permission.POST_NOTIFICATIONS)
                            } else {
                                IntentLauncher.launch(context, Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", context.packageName))
                            }
                        }) { Text(stringResource(R.string.checklist_open)) }
                    }
                }
            }
        }
        Text(stringResource(R.string.checklist_test_title), Modifier.padding(top = 8.dp), style = MaterialTheme.typography.titleMedium)
        Text(
            if (settings.nextTime == 0L) stringResource(R.string.checklist_no_alarm)
            else stringResource(R.string.checklist_next_alarm_prefix) + DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(settings.nextTime)),
            style = MaterialTheme.typography.bodyMedium,
        )
        Button(onClick = { AlarmActions(context, 6).invoke() }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.checklist_ring_now)) }
        OutlinedButton(onClick = {
            // A test alarm one minute ahead, under its own request code.
            val scheduler = vm.settings
            scheduler.setAlarmClock(System.currentTimeMillis() + 60000L, scheduler.buildPendingIntent(3000000, 0L, "test"))
            message = context.getString(R.string.checklist_test_alarm_set)
        }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.checklist_ring_in_minute)) }
        message?.let { Text(it, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodyMedium) }
        Text(stringResource(R.string.checklist_footer), style = MaterialTheme.typography.bodyMedium)
    }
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
        CallbackFunction(vm, settings, 0, 0).invoke(Composer2(currentComposer), 1)
        CallbackFunction(vm, settings, 0, 1).invoke(Composer2(currentComposer), 1)
        TextButton(onClick = { about = true }) { Text(stringResource(R.string.settings_about)) }
    }
}

/** The settings sections, each a restartable composable whose restart block is a CallbackFunction. */
object SettingsSections {
    private fun section(vm: SablierViewModel, settings: AlarmData, composer: lw, changed: Int, kind: Int, body: @Composable () -> Unit) {
        val c = (composer as wl0).Z(kind) as wl0
        ComposeBridge.call(c) { body() }
        c.r()?.d = CallbackFunction(vm, settings, changed, kind)
    }

    /** Fade-in, ringing length and snooze length, stored by saveTime. */
    @JvmStatic
    fun ringing(vm: SablierViewModel, settings: AlarmData, composer: lw, changed: Int) = section(vm, settings, composer, changed, 0) {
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
    fun display(vm: SablierViewModel, settings: AlarmData, composer: lw, changed: Int) = section(vm, settings, composer, changed, 1) {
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

/** The about screen: ComputeTask's credits screen (kind 1), whose back action closes it. */
@Composable
private fun AboutScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val screen = remember(context, onBack) { ScreenContext(context, onBack) }
    val state = ScreenState(rememberScrollState())
    ComputeTask(state, screen, 1).invoke(AboutEntry, AboutEntry, Composer2(currentComposer), 0)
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
    fun show(state: ScreenState, onBack: ResultSupplier, credits: List<TextPair>, composer: Any?) = ComposeBridge.call(composer) {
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
