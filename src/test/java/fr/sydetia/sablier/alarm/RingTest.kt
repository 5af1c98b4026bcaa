/*
 * Drives the alarm and timer path end to end through the scheduler, the ring broadcast and the
 * ringing service, and checks what reaches the shadowed AlarmManager and NotificationManager. Rows
 * are written through the database DAOs, armed through app.scheduler, and rung either by a
 * broadcast to AlarmReceiver or by RingServiceStarter. Each start intent the app records is handed
 * by hand to a Robolectric-built RingService. Later actions go to that same instance through
 * onStartCommand. RingService.state is shared, static-like state that every test clears first.
 */
package fr.sydetia.sablier.alarm

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.Vibrator
import fr.sydetia.sablier.SablierApp
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import unnamed.AlarmEntity
import unnamed.PresetLabel
import unnamed.RingEvent
import unnamed.RingServiceStarter

@RunWith(RobolectricTestRunner::class)
class RingTest {
    private val app = RuntimeEnvironment.getApplication() as SablierApp
    /**
     * Shadow of the system AlarmManager, whose scheduledAlarms list is what the tests read as
     * armed.
     */
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
    /**
     * The ring sound used by every alarm row; reset registers it with ShadowMediaPlayer so that
     * the service's player can load it.
     */
    private val sound = "content://media/sound/1"

    @Before
    fun reset() {
        // Cleared so that a later wait on state != null only passes once this test's ring has been
        // published.
        RingService.state.value = null
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // MediaInfo(1000, 0) declares a one-second track with no preparation delay, so the player
        // can start at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(sound)), ShadowMediaPlayer.MediaInfo(1000, 0))
    }

    /**
     * Alternates main-looper idling with 10 ms of real sleep, so database threads can answer. It
     * gives up with an AssertionError after 500 rounds, about five seconds of sleep.
     */
    private fun settle(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("not settled")
    }

    /**
     * Finds the single armed alarm whose PendingIntent has this request code; it throws if none or
     * several match. The tests expect the alarm id for an alarm, id + 1_000_000 for its snooze and
     * 2_000_000 + id for a timer end, so timer 3 is 2_000_003.
     */
    private fun armedWith(code: Int) = alarms.scheduledAlarms.single { shadowOf(it.operation).requestCode == code }

    /** The service as started by the last intent handed to startService / startForegroundService. */
    private fun service(): RingService {
        // nextStartedService removes the intent it returns, so each call consumes one recorded
        // start.
        val intent = shadowOf(app).nextStartedService
        return Robolectric.buildService(RingService::class.java, intent).create().startCommand(0, 1).get()
    }

    private fun ring(kind: String, id: Long): RingService {
        // The receiver starts the service later, so the wait peeks without consuming the intent,
        // and service() then takes it.
        app.sendBroadcast(Intent(app, AlarmReceiver::class.java).setAction("fr.example.sablier.RING").putExtra("kind", kind).putExtra("id", id))
        settle { shadowOf(app).peekNextStartedService() != null }
        val service = service()
        // The state appears only after the service has loaded the row, which happens off the main
        // thread.
        settle { RingService.state.value != null }
        return service
    }

    private fun ringAlarm(label: String): Pair<Long, RingService> {
        val id = runBlocking { app.database().alarmDao().upsert(AlarmEntity(hour = 7, minute = 0, label = label, soundUri = sound, snoozeMinutes = 5)) }
        return id to ring("alarm", id)
    }

    @Test
    fun enabledRepeatingAlarmIsArmedAndDisablingCancelsIt() {
        // The test expects the five low bits to allow only days whose java.time value is 1 to 5,
        // at 06:30 and in the future.
        val alarm = AlarmEntity(id = 7, hour = 6, minute = 30, daysMask = 0b0011111)
        val at = app.scheduler.scheduleAlarm(alarm)!!
        assertEquals(at, armedWith(7).triggerAtTime)
        val day = Instant.ofEpochMilli(at).atZone(ZoneId.systemDefault())
        assertTrue(day.dayOfWeek.value <= 5 && day.hour == 6 && day.minute == 30 && at > System.currentTimeMillis())
        // Scheduling a disabled copy under the same id must cancel the armed alarm rather than add
        // one.
        app.scheduler.scheduleAlarm(alarm.copy(enabled = false))
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun startedTimerArmsItsEndAndPostsTheCountdown() {
        val end = System.currentTimeMillis() + 600_000
        val timer = PresetLabel(label = "Thé", durationMs = 600_000, endMillis = end)
        val id = runBlocking { app.database().timerDao().insert(timer) }
        app.scheduler.showTimerNotification(timer.copy(id = id))
        // For a timer with id 1, the end is armed under 2_000_001 and the countdown is
        // notification 5001.
        assertEquals(end, armedWith(2_000_000 + id.toInt()).triggerAtTime)
        val posted = notifications.getNotification(5000 + id.toInt())
        assertEquals("timer_running", posted.channelId)
        assertTrue(app.getSystemService(NotificationManager::class.java).getNotificationChannel("timer_running") != null)
    }

    @Test
    fun withoutExactAlarmsTheTimerEndAndTheAlarmAreArmedWithoutTheAlarmClock() {
        // setAlarmClock needs the exact-alarm right as setExact does: it would throw.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        val end = System.currentTimeMillis() + 600_000
        val timer = PresetLabel(label = "Thé", durationMs = 600_000, endMillis = end)
        val id = runBlocking { app.database().timerDao().insert(timer) }
        app.scheduler.showTimerNotification(timer.copy(id = id))
        assertEquals(end, armedWith(2_000_000 + id.toInt()).triggerAtTime)
        val at = app.scheduler.scheduleAlarm(AlarmEntity(id = 7, hour = 6, minute = 30))!!
        assertEquals(at, armedWith(7).triggerAtTime)
        // A null nextAlarmClock shows that neither alarm went through setAlarmClock.
        assertNull(app.getSystemService(AlarmManager::class.java).nextAlarmClock)
    }

    @Test
    fun ringBroadcastRingsTheAlarmAndStopEndsIt() {
        val (id, service) = ringAlarm("Réveil")
        val event: RingEvent = RingService.state.value!!
        // The event carries the row's label and its snoozeMinutes of 5.
        assertEquals("Réveil" to 5, event.message to event.snoozeMinutes)
        val posted = shadowOf(service).lastForegroundNotification
        assertEquals("ring", posted.channelId)
        assertEquals("fr.sydetia.sablier.ui.RingActivity", shadowOf(posted.fullScreenIntent).savedIntent.component!!.className)
        assertTrue(service.player!!.isPlaying && shadowOf(app.getSystemService(Vibrator::class.java)).isVibrating)
        // While ringing, the alarm is armed again under its own id for a future time.
        assertTrue(armedWith(id.toInt()).triggerAtTime > System.currentTimeMillis())

        // send only records a start intent, so the test delivers it to the already running
        // instance with a new start id.
        RingServiceStarter.send(app, RingService.ACTION_STOP)
        service.onStartCommand(shadowOf(app).nextStartedService, 0, 2)
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertNull(RingService.state.value)
        assertNull(service.player)
    }

    @Test
    fun snoozeArmsTheSnoozeAndRescheduleAllArmsItAgain() {
        val (id, service) = ringAlarm("Sieste")
        RingServiceStarter.send(app, RingService.ACTION_SNOOZE)
        service.onStartCommand(shadowOf(app).nextStartedService, 0, 2)
        // A five-minute snooze is 300_000 ms. The range down to 240_000 allows for time spent
        // since it was armed.
        val at = armedWith(id.toInt() + 1_000_000).triggerAtTime
        assertTrue(at - System.currentTimeMillis() in 240_000..300_000)
        assertTrue(shadowOf(service).isStoppedBySelf)

        // Everything is cancelled, and the boot broadcast must arm both the alarm and its snooze
        // again, with the snooze at the very same time.
        alarms.scheduledAlarms.forEach { app.getSystemService(AlarmManager::class.java).cancel(it.operation) }
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        settle { alarms.scheduledAlarms.size == 2 }
        assertEquals(at, armedWith(id.toInt() + 1_000_000).triggerAtTime)
    }

    @Test
    fun ringingTimerGetsOneMoreMinute() {
        // endMillis 1 makes the timer long over when it rings.
        val id = runBlocking { app.database().timerDao().insert(PresetLabel(label = "Œufs", durationMs = 1000, endMillis = 1)) }
        RingServiceStarter.ring(app, "timer", id)
        val service = service()
        settle { RingService.state.value != null }
        assertEquals("Œufs", RingService.state.value!!.message)
        RingServiceStarter.send(app, RingService.ACTION_ADD_MINUTE)
        service.onStartCommand(shadowOf(app).nextStartedService, 0, 2)
        settle { shadowOf(service).isStoppedBySelf }
        val end = runBlocking { app.database().timerDao().getById(id)!!.endMillis }
        // One more minute puts the end about 60_000 ms from now. The lower bound allows for the
        // time the service took.
        assertTrue(end - System.currentTimeMillis() in 50_000..60_000)
        assertEquals(end, armedWith(2_000_000 + id.toInt()).triggerAtTime)
    }

    @Test
    fun endedTimerStoppedIsFinishedWithoutItsCountdown() {
        val timer = PresetLabel(label = "Pâtes", durationMs = 1000, endMillis = System.currentTimeMillis() + 1000)
        val id = runBlocking { app.database().timerDao().insert(timer) }
        // The countdown notification is posted first so the test can see that stopping removes it.
        app.scheduler.showTimerNotification(timer.copy(id = id))
        val service = ring("timer", id)
        RingServiceStarter.send(app, RingService.ACTION_STOP)
        service.onStartCommand(shadowOf(app).nextStartedService, 0, 2)
        settle { runBlocking { app.database().timerDao().getById(id)!!.status } == "FINISHED" }
        assertNull(notifications.getNotification(5000 + id.toInt()))
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun deletedAlarmStopsTheServiceWithoutNotification() {
        // No row has id 99, so the service must stop itself without ever going to the foreground.
        RingServiceStarter.ring(app, "alarm", 99)
        val service = service()
        settle { shadowOf(service).isStoppedBySelf }
        assertNull(shadowOf(service).lastForegroundNotification)
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
