/*
 * Checks the alarms widget in Robolectric. Alarms are stored through the DAO, the widget is
 * rendered with render() and its visible texts are read back. The toggle callback is called
 * directly with TestGlanceId. The first test relies on the rendered rows following the next ring
 * time. The second relies on the shadow AlarmManager to see the alarm armed and then cancelled.
 */
package fr.sydetia.sablier.widget

import android.app.AlarmManager
import androidx.glance.action.actionParametersOf
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AlarmEntity
import unnamed.AppLocator
import unnamed.formatDays

@RunWith(RobolectricTestRunner::class)
class AlarmsWidgetTest {
    private val app get() = AppLocator.from(testContext)

    @Test
    fun listsAlarmsSoonestFirstWithLabelAndDays() = runBlocking {
        // 06:00 only on yesterday's weekday rings in about six days; 07:00 every day within a day.
        val yesterday = 1 shl (LocalDate.now().minusDays(1).dayOfWeek.value - 1)
        app.database().alarmDao().upsert(AlarmEntity(hour = 6, minute = 0, label = "Early", daysMask = yesterday))
        app.database().alarmDao().upsert(AlarmEntity(hour = 7, minute = 5, label = "Gym"))
        val texts = render(SablierAlarmsWidget()).texts()
        // Each expected row is the time, two spaces, the label, a middle dot and the days text, so
        // indexOf only matches an exact row.
        val gym = texts.indexOf("07:05  Gym · " + formatDays(0))
        val early = texts.indexOf("06:00  Early · " + formatDays(yesterday))
        // early > gym also fails when Early is missing, because indexOf then returns -1 while gym
        // is at least 0.
        assertTrue("texts were $texts", gym >= 0 && early > gym)
    }

    @Test
    fun toggleDisablesTheAlarmAndCancelsIt() = runBlocking {
        val id = app.database().alarmDao().upsert(AlarmEntity(hour = 7, minute = 0))
        app.scheduler.scheduleAlarm(app.database().alarmDao().getById(id)!!)
        val alarms = shadowOf(testContext.getSystemService(AlarmManager::class.java))
        // Exactly one alarm must be armed before the toggle, so the later zero count shows that
        // the callback cancelled it rather than nothing ever having been armed.
        assertEquals(1, alarms.scheduledAlarms.size)
        // The alarm id reaches the callback through the SablierAlarmsWidget.ID action parameter.
        ToggleAlarmCallback().onAction(testContext, TestGlanceId, actionParametersOf(SablierAlarmsWidget.ID to id))
        assertFalse(app.database().alarmDao().getById(id)!!.enabled)
        assertEquals(0, alarms.scheduledAlarms.size)
    }
}
