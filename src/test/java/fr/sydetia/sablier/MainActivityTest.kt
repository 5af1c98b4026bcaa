/*
 * Drives MainActivity under Robolectric and checks the alarm list, the tab chosen by each intent
 * and the alarm editor against the Room alarm table and the shadowed AlarmManager. Each test gets
 * its activity through start, which records the controller so that finish can tear it down and
 * settle. Rows are written through the DAO or through view model tasks launched in its scope. The
 * tests wait on settle until a text appears or disappears before they read the database.
 */
package fr.sydetia.sablier

import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import android.app.AlarmManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import unnamed.AlarmDeleteTask
import unnamed.CoroutineTask
import unnamed.LaunchKt
import unnamed.SablierViewModel
import org.junit.After
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AlarmEntity

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app get() = RuntimeEnvironment.getApplication() as SablierApp

    /**
     * Every controller started by the current test, torn down in finish.
     */
    private val started = mutableListOf<ActivityController<MainActivity>>()

    /** Compose's frame clock outlives the test: no frame may stay pending when the looper is reset. */
    @After
    fun finish() {
        // Pause, stop and destroy follow the lifecycle order. Each activity is closed before the
        // looper is reset.
        started.forEach { it.pause().stop().destroy() }
        settle()
    }

    /**
     * The controller is recorded before setup runs, so an activity whose setup throws is still
     * torn down.
     */
    private fun start(intent: Intent) = Robolectric.buildActivity(MainActivity::class.java, intent).also { started += it }.setup().get()

    private fun launcher() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    @Test
    fun launcherIntentShowsTheAlarmsInTimeOrder() {
        runBlocking {
            // The later alarm is inserted first, so the order checked below cannot come from
            // insertion order alone.
            app.database().alarmDao().upsert(AlarmEntity(hour = 9, minute = 15, label = "late"))
            app.database().alarmDao().upsert(AlarmEntity(hour = 6, minute = 30, label = "early"))
        }
        val activity = start(launcher())
        settle { "late" in activity.texts() }
        val texts = activity.texts()
        // Filtering down to these four strings ignores the rest of the screen. It checks that
        // 06:30 comes before 09:15, each time followed by its label.
        assertEquals(listOf("06:30", "early", "09:15", "late"), texts.filter { it in setOf("06:30", "early", "09:15", "late") })
    }

    @Test
    fun intentsPickTheirTab() {
        val timers = start(Intent(app, MainActivity::class.java).setAction("android.intent.action.SHOW_TIMERS"))
        assertEquals("Timers", timers.selectedTab())
        // The "tab" extra 3 selects the Stopwatch tab.
        val chrono = start(Intent(app, MainActivity::class.java).putExtra("tab", 3))
        assertEquals("Stopwatch", chrono.selectedTab())
    }

    @Test
    fun savedAlarmIsStoredAndArmedAndDeletingCancelsIt() {
        // Lets the app schedule exact alarms under the shadow.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = start(launcher())
        val vm = ViewModelProvider(activity)[SablierViewModel::class.java]
        val alarms = app.getSystemService(AlarmManager::class.java)
        // The alarm has id 0, so it is stored as a new row and armed with the id that upsert
        // returns.
        LaunchKt.launch(vm.viewModelScope, null, CoroutineTask(vm, AlarmEntity(hour = 7, minute = 45, label = "gym", daysMask = 0b101), null, 25), 3)
        settle { "gym" in activity.texts() }
        val row = runBlocking { app.database().alarmDao().getAll() }.single()
        assertEquals(0b101, row.daysMask)
        // The armed PendingIntent carries the stored row's id under "id". A missing extra gives
        // -1.
        assertEquals(row.id, shadowOf(alarms).nextScheduledAlarm!!.operation.let { shadowOf(it).savedIntent.getLongExtra("id", -1) })

        LaunchKt.launch(vm.viewModelScope, null, AlarmDeleteTask(vm, row.id), 3)
        settle { "gym" !in activity.texts() }
        assertEquals(emptyList<AlarmEntity>(), runBlocking { app.database().alarmDao().getAll() })
        assertNull(alarms.nextAlarmClock)
    }

    @Test
    fun editorSavesNameWeekdaysAndTimeThenDeletes() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = start(launcher())
        val alarms = app.getSystemService(AlarmManager::class.java)
        activity.click("+")
        // Types the label into the first node that accepts SetText.
        activity.nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("gym"))
        activity.click("Tue")
        activity.click("Thu")
        activity.click("Sound")
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("android.intent.action.RINGTONE_PICKER", picker.action)
        // Result code -1 is RESULT_OK. The picked URI is expected back as the row's soundUri.
        shadowOf(activity).receiveResult(picker, -1, Intent().putExtra("android.intent.extra.ringtone.PICKED_URI", Uri.parse("content://media/7")))
        activity.click("Save")
        settle { "gym" in activity.texts() }
        val row = runBlocking { app.database().alarmDao().getAll() }.single()
        // No time was picked, so the test expects 07:00. Tue and Thu together give the mask
        // 0b1010.
        assertEquals(listOf("gym", 0b1010, 7, 0, "content://media/7"), listOf(row.label, row.daysMask, row.hour, row.minute, row.soundUri))
        assertEquals(row.id, shadowOf(alarms).nextScheduledAlarm!!.operation.let { shadowOf(it).savedIntent.getLongExtra("id", -1) })

        // Tapping the row opens it in the editor, where Delete is offered.
        activity.click("gym")
        activity.click("Delete")
        settle { "gym" !in activity.texts() }
        assertEquals(emptyList<AlarmEntity>(), runBlocking { app.database().alarmDao().getAll() })
        assertNull(alarms.nextAlarmClock)
    }

    @Test
    fun backFromTheEditorShowsTheListWithoutSaving() {
        val activity = start(launcher())
        activity.click("+")
        activity.click("Tue")
        // Back returns to the list without finishing the activity, and nothing is stored.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertTrue(activity.texts().toString(), !activity.isFinishing && "+" in activity.texts() && "Save" !in activity.texts())
        assertEquals(emptyList<AlarmEntity>(), runBlocking { app.database().alarmDao().getAll() })
    }
}
