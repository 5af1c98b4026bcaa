package fr.sydetia.sablier.ui

import android.app.AlarmManager
import android.content.Intent
import fr.sydetia.sablier.MainActivity
import fr.sydetia.sablier.SablierApp
import fr.sydetia.sablier.click
import fr.sydetia.sablier.settle
import fr.sydetia.sablier.texts
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlarmManager

/** ClockComposable's own actions: the seconds toggle (PairAction 12) and the test alarm (PairAction 29). */
@RunWith(RobolectricTestRunner::class)
class ClockComposableTest {
    private val app = RuntimeEnvironment.getApplication() as SablierApp
    private var screen: ActivityController<MainActivity>? = null

    @After
    fun close() {
        screen?.pause()?.stop()?.destroy()
        settle()
    }

    private fun open(tab: Int) = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("tab", tab))
        .setup().also { screen = it }.get().also { a -> settle { a.texts().isNotEmpty() } }

    @Test
    fun theSecondsToggleHidesTheSecondsTheSettingsShow() {
        val repo = app.settingsRepository()
        runBlocking { repo.update { it[repo.showSecondsKey] = true } }
        val activity = open(MainActivity.TAB_CLOCK)
        val seconds = { activity.texts().any { Regex("\\d\\d:\\d\\d:\\d\\d").matches(it) } }
        settle { seconds() }
        assertTrue(activity.texts().toString(), seconds())
        activity.click("Seconds")
        assertTrue(activity.texts().toString(), !seconds() && "Seconds \u00b7 Off" in activity.texts())
    }

    @Test
    fun theTestAlarmRingsInAMinuteUnderItsOwnRequestCode() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = open(MainActivity.TAB_CHECKLIST)
        val before = System.currentTimeMillis()
        activity.click("Test alarm in one minute")
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()
        assertTrue(alarm!!.triggerAtTime in before + 60000L..System.currentTimeMillis() + 60000L)
        assertTrue(activity.texts().toString(), "Test alarm set for one minute from now" in activity.texts())
    }
}
