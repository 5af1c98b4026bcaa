/*
 * Checks the ringing screen against the ring event it finds in RingService.state, and the actions
 * it sends back to the service. open publishes the event before the activity is built. Texts and
 * clicks go through the merged semantics tree, which settle keeps current by sending snapshot
 * notifications and idling the looper. After a click, serviceHandlesSent takes the start intent
 * the screen sent and runs it through a new RingService. closes then waits for the activity to
 * finish.
 */
package fr.sydetia.sablier.ui

import android.app.Activity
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
import fr.sydetia.sablier.alarm.RingService
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.RingEvent

@RunWith(RobolectricTestRunner::class)
class RingActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private var screen: ActivityController<RingActivity>? = null

    /** The screen is destroyed, so that its clock and effects leave nothing queued for the next test. */
    @After
    fun clear() {
        // Cleared so the next test's screen never sees this test's event.
        RingService.state.value = null
        screen?.pause()?.stop()?.destroy()
        settle()
    }

    private fun open(event: RingEvent): Activity {
        // Set before the activity is built, since the screen shows whatever event is current.
        RingService.state.value = event
        val activity = Robolectric.buildActivity(RingActivity::class.java).setup().also { screen = it }.get()
        settle()
        return activity
    }

    /** Lets the composition catch up; state writes are announced the way the compose test rule does. */
    private fun settle() = repeat(10) {
        // Each of the ten rounds runs 20 ms of looper time, 200 ms in all.
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    private fun closes(activity: Activity): Boolean {
        // Gives the screen up to twenty settle rounds to finish itself.
        repeat(20) { if (activity.isFinishing) return true else settle() }
        return false
    }

    /**
     * Depth-first search for the first view that hosts a Compose tree.
     */
    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /** The merged semantics nodes of the screen. */
    private fun nodes(activity: Activity): List<SemanticsNode> {
        val all = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            all.add(node)
            node.children.forEach(::walk)
        }
        // The merged tree gives a button node its own label as well as its click action, which
        // click relies on.
        walk(composeRoot(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
        return all
    }

    /**
     * Several text parts are joined with ", ", joinToString's default.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    private fun texts(activity: Activity) = nodes(activity).map { it.text() }

    private fun click(activity: Activity, label: String) {
        // Exactly one clickable node may carry the label, or single throws.
        nodes(activity).single { it.text() == label && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** What the ringing service does with the action the screen sent. */
    private fun serviceHandlesSent(action: String) {
        // The screen's action arrives as a recorded service start. A fresh RingService runs it so
        // that its effect on state can be checked.
        val sent = shadowOf(app).nextStartedService
        assertEquals(action, sent.action)
        Robolectric.buildService(RingService::class.java, sent).create().startCommand(0, 1)
        settle()
    }

    @Test
    fun alarmShowsTitleAndMessageAndStopEndsTheRingAndClosesTheScreen() {
        // An alarm with snoozeMinutes 5 must offer "Snooze · 5 min" and no extra minute.
        val activity = open(RingEvent("alarm", 3L, "Wake up", "Gym at eight", endsAt = 0L, snoozeMinutes = 5))
        val shown = texts(activity)
        assertTrue(shown.toString(), "Wake up" in shown && "Gym at eight" in shown && "Stop" in shown)
        assertTrue(shown.toString(), "Snooze · 5 min" in shown && "+1 minute" !in shown)
        assertTrue(shown.any { Regex("\\d\\d:\\d\\d").matches(it) })

        click(activity, "Stop")
        serviceHandlesSent(RingService.ACTION_STOP)
        assertEquals(null, RingService.state.value)
        assertTrue(closes(activity))
    }

    @Test
    fun challengeRejectsAWrongAnswerAndTheRightOneStopsTheRing() {
        val activity = open(RingEvent("alarm", 4L, "Up", "", endsAt = 0L, requiresChallenge = true))
        // With a challenge, Stop is replaced by a sum to solve.
        assertFalse("Stop" in texts(activity))
        val (a, sign, b) = Regex("Solve to stop: (\\d+) (.) (\\d+)").find(texts(activity).joinToString("\n"))!!.destructured
        // "Solve to stop: 7 − 3" gives 4. The minus sign is U+2212, and any other sign is treated
        // as a product.
        val answer = when (sign) {
            "+" -> a.toInt() + b.toInt()
            "\u2212" -> a.toInt() - b.toInt()
            else -> a.toInt() * b.toInt()
        }
        // Read again on each use, since the node may change after recomposition.
        val field = { nodes(activity).single { SemanticsActions.SetText in it.config } }

        field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("${answer + 1}"))
        settle()
        click(activity, "Check")
        assertTrue("Wrong answer" in texts(activity).joinToString())
        // A wrong answer must not send anything to the service.
        assertEquals(null, shadowOf(app).nextStartedService)

        field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("$answer"))
        settle()
        // Editing the answer clears the error before the next check.
        assertFalse("Wrong answer" in texts(activity).joinToString())
        click(activity, "Check")
        serviceHandlesSent(RingService.ACTION_STOP)
        assertTrue(closes(activity))
    }

    @Test
    fun timerOffersOneMoreMinuteAndNoSnooze() {
        // A timer offers "+1 minute" and never a snooze, even though the event has snoozeMinutes
        // 5.
        val activity = open(RingEvent("timer", 5L, "Time is up", "Tea", endsAt = 0L, snoozeMinutes = 5))
        val shown = texts(activity)
        assertTrue(shown.toString(), "+1 minute" in shown && "Stop" in shown)
        assertFalse(shown.toString(), shown.any { it.startsWith("Snooze") })

        click(activity, "+1 minute")
        assertEquals(RingService.ACTION_ADD_MINUTE, shadowOf(app).nextStartedService.action)
    }
}
