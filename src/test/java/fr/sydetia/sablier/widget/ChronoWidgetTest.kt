package fr.sydetia.sablier.widget

import android.os.SystemClock
import android.widget.Chronometer
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChronoWidgetTest {
    private val none: ActionParameters = actionParametersOf()

    private fun tap(callback: androidx.glance.appwidget.action.ActionCallback) =
        runBlocking { callback.onAction(testContext, TestGlanceId, none) }

    private fun chronometer(view: android.view.View) = view.findViewById<Chronometer>(2131230873)

    /** Whether setChronometer(..., started) left it counting. */
    private fun counting(view: android.view.View) =
        Chronometer::class.java.getDeclaredField("mStarted").apply { isAccessible = true }.getBoolean(chronometer(view))

    @Test
    fun toggleLapsAndReset() {
        tap(ChronoToggleCallback())
        var view = render(SablierChronoWidget())
        assertTrue("texts were ${view.texts()}", counting(view) && "Pause" in view.texts() && "Lap" in view.texts())
        tap(ChronoLapCallback())
        tap(ChronoLapCallback())
        val laps = render(SablierChronoWidget()).texts().filter { it.startsWith("Lap ") && it != "Lap" }
        assertEquals(listOf("Lap 2 · ", "Lap 1 · "), laps.map { it.substringBefore('·') + "· " })
        tap(ChronoToggleCallback())
        tap(ChronoResetCallback())
        view = render(SablierChronoWidget())
        assertEquals(SystemClock.elapsedRealtime(), chronometer(view).base)
        assertFalse(counting(view))
        assertTrue("texts were ${view.texts()}", "Start" in view.texts() && view.texts().none { it.startsWith("Lap") })
    }
}
