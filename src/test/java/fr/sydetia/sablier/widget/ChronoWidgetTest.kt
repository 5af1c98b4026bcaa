/*
 * Drives the chronometer widget through its start/pause, lap and reset callbacks and checks what
 * it renders, both as a directly composed widget and as one placed through a shadow
 * AppWidgetManager. render() composes with empty preferences, so the state the callbacks change
 * has to live outside Glance's per-widget state for the renders to reflect it. Whether the
 * Chronometer is counting is read from its private mStarted field by reflection. The placed-widget
 * test polls, because that widget's session runs as WorkManager work and reaches the host
 * asynchronously.
 */
package fr.sydetia.sablier.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.widget.Chronometer
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.GlanceAppWidgetManager
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAppWidgetManager

@RunWith(RobolectricTestRunner::class)
class ChronoWidgetTest {
    /**
     * One empty parameter set is shared by every tap; the chrono callbacks take no arguments.
     */
    private val none: ActionParameters = actionParametersOf()

    private fun tap(callback: androidx.glance.appwidget.action.ActionCallback) =
        runBlocking { callback.onAction(testContext, TestGlanceId, none) }

    /**
     * Looks the Chronometer up by a raw integer view id rather than a generated R field.
     */
    private fun chronometer(view: android.view.View) = view.findViewById<Chronometer>(2131230873)

    /** Whether setChronometer(..., started) left it counting. */
    private fun counting(view: android.view.View) =
        Chronometer::class.java.getDeclaredField("mStarted").apply { isAccessible = true }.getBoolean(chronometer(view))

    @Test
    fun toggleLapsAndReset() {
        tap(ChronoToggleCallback())
        var view = render(SablierChronoWidget())
        // One toggle from the initial state leaves it counting and showing both Pause and Lap
        // buttons.
        assertTrue("texts were ${view.texts()}", counting(view) && "Pause" in view.texts() && "Lap" in view.texts())
        tap(ChronoLapCallback())
        tap(ChronoLapCallback())
        // Keeps the lap rows, which read "Lap N · time", and drops the bare "Lap" button label.
        val laps = render(SablierChronoWidget()).texts().filter { it.startsWith("Lap ") && it != "Lap" }
        // Only the part up to the middle dot is compared, because lap times depend on the clock;
        // the newest lap is listed first.
        assertEquals(listOf("Lap 2 · ", "Lap 1 · "), laps.map { it.substringBefore('·') + "· " })
        // Pauses before the reset; after the reset the base must equal the current elapsedRealtime
        // and the chronometer must be stopped.
        tap(ChronoToggleCallback())
        tap(ChronoResetCallback())
        view = render(SablierChronoWidget())
        // Exact equality can hold because Robolectric's SystemClock does not advance on its own
        // between the reset and this read.
        assertEquals(SystemClock.elapsedRealtime(), chronometer(view).base)
        assertFalse(counting(view))
        assertTrue("texts were ${view.texts()}", "Start" in view.texts() && view.texts().none { it.startsWith("Lap") })
    }

    /** The placed widget's texts once they hold [label] (or after 10 s of the session's time). */
    private fun shown(host: ShadowAppWidgetManager, label: String): List<String> {
        // Runs up to 100 rounds. Each round advances Robolectric's looper clock by 100 ms and then
        // sleeps 100 ms of real time, so the WorkManager threads can push new views to the host.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // A null view for widget 6 counts as no texts, so the loop keeps waiting.
            if (label in host.getViewFor(6)?.texts().orEmpty()) break
            Thread.sleep(100)
        }
        // Returns whatever is shown after the loop, so on a timeout the caller's assertion fails
        // while showing the last texts.
        return host.getViewFor(6)?.texts().orEmpty()
    }

    @Test
    fun placedWidgetShowsPauseAfterStart() {
        // The placed widget's session runs as work, so this test installs its own WorkManager
        // before placing it.
        freshWorkManager()
        val info = AppWidgetProviderInfo().apply { provider = ComponentName(testContext, ChronoWidgetReceiver::class.java) }
        // Widget 6 is registered both as an installed provider and as a bound widget, so both the
        // update broadcast and the Glance id lookup find it.
        val host = shadowOf(AppWidgetManager.getInstance(testContext)).apply { addInstalledProvidersForProfile(null, info); addBoundWidget(6, info) }
        // Robolectric hands an explicit broadcast to every receiver whose filter matches too; the data keeps the others out.
        testContext.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, Uri.parse("widget:6")).setComponent(info.provider)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(6)))
        // The session must have pushed its first views, showing Start, before the toggle is sent.
        assertTrue("Start" in shown(host, "Start"))
        // Uses the Glance id mapped from app widget 6 rather than TestGlanceId, so the toggle
        // targets the placed widget.
        runBlocking { ChronoToggleCallback().onAction(testContext, GlanceAppWidgetManager(testContext).getGlanceIdBy(6), none) }
        val texts = shown(host, "Pause")
        // counting reads the host's current view for widget 6, which must now hold a started
        // Chronometer.
        assertTrue("texts were $texts", "Pause" in texts && counting(host.getViewFor(6)))
    }
}
