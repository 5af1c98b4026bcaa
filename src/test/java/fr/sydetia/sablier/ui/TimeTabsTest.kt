/*
 * Drives the timers, stopwatch and world-clock tabs of MainActivity through the unmerged Compose
 * semantics tree. It checks the rows and alarms that result. wait, the local loop, runs snapshot
 * notifications and the looper, with short real sleeps for database and store threads. It returns
 * quietly if its condition never holds, so the asserts that follow report the failure. Each test
 * opens its own screen, which close destroys.
 */
package fr.sydetia.sablier.ui

import android.app.Activity
import android.app.AlarmManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import fr.sydetia.sablier.MainActivity
import fr.sydetia.sablier.SablierApp
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.TimeZone
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.StateHash.Companion.formatTime

@RunWith(RobolectricTestRunner::class)
class TimeTabsTest {
    private val app get() = RuntimeEnvironment.getApplication() as SablierApp

    private var screen: ActivityController<MainActivity>? = null

    /**
     * The tab is picked through the intent's "tab" extra, and the controller is kept for close.
     */
    private fun open(tab: Int): Activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("tab", tab))
        .setup().also { screen = it }.get()

    /** The screen is destroyed, so that its clocks and flows leave nothing queued for the next test. */
    @After
    fun close() {
        screen?.pause()?.stop()?.destroy()
        wait(10)
    }

    /**
     * Depth-first search for the first view that hosts a Compose tree.
     */
    private fun View.root(): ViewRootForTest? =
        this as? ViewRootForTest ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).root() } }

    /**
     * Pre-order list of a node and all its descendants.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun Activity.nodes() = window.decorView.root()!!.run { measureAndLayoutForTest(); semanticsOwner.unmergedRootSemanticsNode.all() }

    private fun Activity.shown() = nodes().map { it.text() }.filter { it.isNotEmpty() }

    /** Runs the main looper, letting the database and store threads answer, until [done]. */
    private fun wait(times: Int = 200, done: () -> Boolean = { false }) {
        repeat(times) {
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(10)
        }
    }

    private fun Activity.click(label: String) {
        // The text may sit on a child of the clickable node, so the click goes to the nearest
        // ancestor with a click action. A missing label fails with the texts on show.
        val node = nodes().firstOrNull { it.text() == label } ?: error("no $label in ${shown()}")
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        wait(10)
    }

    /**
     * Read afresh on each access, blocking until the DAO answers.
     */
    private val timers get() = runBlocking { app.database().timerDao().getAll() }
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms

    @Test
    fun presetStartsARunningTimerWithItsEndArmedAndPauseKeepsTheRemainingTime() {
        val screen = open(MainActivity.TAB_TIMERS)
        // Waits for the one-minute preset, shown at the end of some text.
        wait { "01:00.00".let { t -> screen.shown().any { it.endsWith(t) } } }
        val before = System.currentTimeMillis()
        screen.click("Start")
        wait { timers.isNotEmpty() && alarms.isNotEmpty() }
        val timer = timers.single()
        assertEquals("RUNNING", timer.status)
        // The end must be one minute after the click, allowing one second for the start to be
        // handled.
        assertTrue(timer.endMillis - before in 60_000L..61_000L)
        assertEquals(listOf(timer.endMillis), alarms.map { it.triggerAtTime })

        wait { "Pause" in screen.shown() }
        screen.click("Pause")
        // Pausing must set the row to IDLE, cancel its end alarm and keep what remained of the
        // minute.
        wait { timers.single().status == "IDLE" && alarms.isEmpty() }
        assertTrue(timers.single().remainingMs in 55_000L..60_000L)
        assertEquals(emptyList<Any>(), alarms)
    }

    @Test
    fun stopwatchLappedTwiceAndPausedShowsBothLapsAndAStoppedTime() {
        val screen = open(MainActivity.TAB_CHRONO)
        wait { "Start" in screen.shown() }
        screen.click("Start")
        wait { runBlocking { app.chronoStore().state.first().running } }
        // Real time passes between the laps so that their totals differ.
        Thread.sleep(120)
        screen.click("Lap")
        Thread.sleep(80)
        screen.click("Lap")
        screen.click("Pause")
        wait { runBlocking { !app.chronoStore().state.first().running } }
        // Laps are stored as running totals.
        val (first, second) = runBlocking { app.database().lapDao().observeAll().first() }.map { it.totalMs }
        val stopped = formatTime(runBlocking { app.chronoStore().state.first().accumulated })
        // Lap 2 shows the time between the two totals, while Lap 1 shows its own total.
        wait { "Lap 2 · ${formatTime(second - first)}" in screen.shown() }
        wait()
        val shown = screen.shown()
        assertTrue(shown.toString(), "Lap 1 · ${formatTime(first)}" in shown && stopped in shown && "Resume" in shown)
        assertEquals(2, shown.count { it.startsWith("Lap ") })
    }

    @Test
    fun addedCityShowsItsDayAndOffsetAndDeletingRemovesIt() {
        // With UTC as the default zone, Kolkata is shown as +5 h 30.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val screen = open(MainActivity.TAB_WORLD)
        wait { "Add city" in screen.shown() }
        // The tab's only text field receives the zone id.
        screen.nodes().single { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("Asia/Kolkata"))
        wait()
        screen.click("Add city")
        wait { "Kolkata" in screen.shown() }
        // The day label is Tomorrow only when the date in Kolkata is already ahead of the date in
        // UTC.
        val day = if (LocalDate.now(ZoneId.of("Asia/Kolkata")) > LocalDate.now(ZoneId.of("UTC"))) "Tomorrow" else "Today"
        assertTrue(screen.shown().toString(), "$day · +5 h 30" in screen.shown() && "Kolkata, India" in screen.shown())

        screen.click("Edit")
        // Delete, reached through Edit, must remove the row from the database as well as from the
        // screen.
        screen.click("Delete")
        wait { "Kolkata" !in screen.shown() }
        assertEquals(emptyList<Any>(), runBlocking { app.database().clockDao().getAll() })
    }
}
