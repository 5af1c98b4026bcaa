/*
 * Opens MainActivity on a given tab through its "tab" extra and checks the clock, checklist,
 * settings and about screens through the texts of the Compose tree. Screens and services are
 * driven with the shared helpers: open waits for the first texts, and click fires the nearest
 * click action and lets the looper run. The tests set preferences, permissions and system services
 * beforehand. They then look at window attributes, recorded service starts and scheduled alarms.
 * Each screen is torn down after the test.
 */
package fr.sydetia.sablier.ui

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.media.AudioManager
import android.os.PowerManager
import android.view.WindowManager
import fr.sydetia.sablier.MainActivity
import fr.sydetia.sablier.SablierApp
import fr.sydetia.sablier.click
import fr.sydetia.sablier.settle
import fr.sydetia.sablier.texts
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlarmManager
import unnamed.AlarmData
import unnamed.AlarmEntity
import unnamed.SablierViewModel

@RunWith(RobolectricTestRunner::class)
class InfoTabsTest {
    private val app = RuntimeEnvironment.getApplication() as SablierApp
    /**
     * Kept so that close can tear down whatever screen the test opened.
     */
    private var screen: ActivityController<MainActivity>? = null

    @After
    fun close() {
        // Tearing the screen down and settling leaves nothing of it queued for the next test.
        screen?.pause()?.stop()?.destroy()
        settle()
    }

    private fun open(tab: Int): Activity {
        val intent = Intent(app, MainActivity::class.java).putExtra("tab", tab)
        // A freshly set-up screen may still be empty, so this waits until some text is shown.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { screen = it }.get().also { a -> settle { a.texts().isNotEmpty() } }
    }

    @Test
    fun clockShowsTheTimeWithoutSecondsWhenTheSettingsSaySoAndBedsideDimsTheWindowUntilLeft() {
        val repo = app.settingsRepository()
        runBlocking { repo.update { it[repo.showSecondsKey] = false; it[repo.fractionKey] = 0.3f } }
        val activity = open(MainActivity.TAB_CLOCK)
        val time = { pattern: String -> activity.texts().any { Regex(pattern).matches(it) } }
        // Seconds may show until the stored setting reaches the screen, so this waits for the
        // HH:MM:SS form to go away.
        settle { !time("\\d\\d:\\d\\d:\\d\\d") }
        assertTrue(activity.texts().toString(), time("\\d\\d:\\d\\d") && !time("\\d\\d:\\d\\d:\\d\\d"))

        // Bedside must apply the stored fraction of 0.3 as the window brightness and keep the
        // screen on. A second click must restore the system brightness and clear the flag.
        activity.click("Bedside")
        settle { activity.window.attributes.screenBrightness == 0.3f }
        assertEquals(0.3f, activity.window.attributes.screenBrightness)
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        activity.click("Bedside")
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, activity.window.attributes.screenBrightness)
        assertEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    @Test
    fun checklistCountsTheEntriesNotDoneShowsTheNextAlarmAndTestRingStartsTheRingService() {
        // Notifications, exact alarms and a non-zero alarm volume are set up so that those
        // checklist entries pass.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        app.getSystemService(AudioManager::class.java).setStreamVolume(AudioManager.STREAM_ALARM, 5, 0)
        val id = runBlocking { app.database().alarmDao().upsert(AlarmEntity(hour = 7, minute = 0)) }
        val at = app.scheduler.scheduleAlarm(AlarmEntity(id = id, hour = 7, minute = 0))!!
        // Built with the same short date and time format that the screen is expected to use.
        val next = "Next alarm: " + DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(at))
        // Full-screen alarms (not granted here) and battery optimisation are open.
        val activity = open(MainActivity.TAB_CHECKLIST)
        settle { next in activity.texts() }
        assertTrue(activity.texts().toString(), "Some settings still need attention" in activity.texts() && next in activity.texts())
        // One "Open settings" button per entry still needing attention, here the two named above.
        assertEquals(2, activity.texts().count { it == "Open settings" })

        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        // Pausing and resuming makes the screen check the settings again, so the battery exemption
        // counts.
        screen!!.pause().resume()
        settle()
        assertTrue("One setting still needs attention" in activity.texts())
        assertEquals(1, activity.texts().count { it == "Open settings" })

        activity.click("Test ring now")
        val started = shadowOf(app).nextStartedService
        // Test ring starts the ring service with kind "test".
        assertEquals("test", started.getStringExtra("kind"))

        runBlocking { app.database().alarmDao().delete(id) }
        // Deleting the only alarm row must be reflected on the screen without reopening it.
        settle { "No alarm scheduled" in activity.texts() }
        assertTrue(activity.texts().toString(), "No alarm scheduled" in activity.texts())
    }

    @Test
    fun aSettingsChangeIsStoredAndReadBackByANewViewModel() {
        val activity = open(MainActivity.TAB_SETTINGS)
        activity.click("20 min")
        val vm = SablierViewModel(app)
        // A new view model must read 20 from storage. The wait gives up after five seconds, and a
        // null result then fails the assert.
        val read = runBlocking { withTimeoutOrNull(5000) { vm.timerState.first { (it as AlarmData).snoozeMinutes == 20 } } }
        assertEquals(20, (read as AlarmData?)?.snoozeMinutes)
    }

    @Test
    fun aboutListsItsCreditLineAndBackShowsTheSettingsAgain() {
        val activity = open(MainActivity.TAB_SETTINGS)
        activity.click("About")
        assertTrue(activity.texts().toString(), "Astronomy Engine" in activity.texts() && "Moon phase calculations" in activity.texts())
        // Back must leave About for the settings list, not finish the activity.
        screen!!.get().onBackPressedDispatcher.onBackPressed()
        settle()
        assertTrue(activity.texts().toString(), !activity.isFinishing && "About" in activity.texts() && "Astronomy Engine" !in activity.texts())
    }

    @Test
    fun theSecondsToggleHidesTheSecondsTheSettingsShow() {
        val repo = app.settingsRepository()
        runBlocking { repo.update { it[repo.showSecondsKey] = true } }
        val activity = open(MainActivity.TAB_CLOCK)
        val seconds = { activity.texts().any { Regex("\\d\\d:\\d\\d:\\d\\d").matches(it) } }
        settle { seconds() }
        assertTrue(activity.texts().toString(), seconds())
        // The toggle hides the seconds at once, and its label reads "Seconds · Off".
        activity.click("Seconds")
        assertTrue(activity.texts().toString(), !seconds() && "Seconds \u00b7 Off" in activity.texts())
    }

    @Test
    fun theTestAlarmRingsInAMinuteUnderItsOwnRequestCode() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = open(MainActivity.TAB_CHECKLIST)
        val before = System.currentTimeMillis()
        // The test alarm must be armed one minute from the click, so the window runs from the time
        // before it to the time after it, each plus 60000 ms.
        activity.click("Test alarm in one minute")
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()
        assertTrue(alarm!!.triggerAtTime in before + 60000L..System.currentTimeMillis() + 60000L)
        // The request code 3000000 keeps it apart from the codes of real alarms and timers.
        assertEquals(3000000, shadowOf(alarm.operation).requestCode)
        assertTrue(activity.texts().toString(), "Test alarm set for one minute from now" in activity.texts())
    }
}
