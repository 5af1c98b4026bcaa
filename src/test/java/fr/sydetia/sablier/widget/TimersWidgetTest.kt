/*
 * Checks the timers widget. A stored preset must show as a start chip. The start callback, given a
 * duration through the MS parameter, must insert a running timer, arm an alarm at its end, and
 * make the first running row visible with the formatted duration.
 */
package fr.sydetia.sablier.widget

import android.app.AlarmManager
import android.view.View
import androidx.glance.action.actionParametersOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import fr.sydetia.sablier.R
import unnamed.AppLocator
import unnamed.PresetRecord
import unnamed.StateHash

@RunWith(RobolectricTestRunner::class)
class TimersWidgetTest {
    private val app get() = AppLocator.from(testContext)

    @Test
    fun showsPresetChip() = runBlocking {
        app.database().timerDao().insertPreset(PresetRecord(label = "Tea", durationMs = 180_000L))
        val texts = render(SablierTimersWidget()).texts()
        // The chip text is a play symbol, a space and the preset label.
        assertTrue("texts were $texts", "▶ Tea" in texts)
    }

    @Test
    fun startTimerInsertsRunningTimerArmsItsEndAndShowsIt() = runBlocking {
        // One minute is passed as the MS action parameter, the way a chip tap would pass it.
        StartTimerCallback().onAction(testContext, TestGlanceId, actionParametersOf(SablierTimersWidget.MS to 60_000L))
        val timer = app.database().timerDao().getAll().single()
        assertEquals("RUNNING", timer.status)
        val alarms = shadowOf(testContext.getSystemService(AlarmManager::class.java)).scheduledAlarms
        // The alarm is matched only by its trigger time being exactly the stored end, not by its
        // intent.
        assertTrue(alarms.any { it.triggerAtTime == timer.endMillis })
        val view = render(SablierTimersWidget())
        // run_row_0 is the first running-timer row.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.run_row_0).visibility)
        assertTrue(StateHash.formatTime(60_000L) in view.texts())
    }
}
