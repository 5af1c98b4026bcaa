/*
 * Exercises the info widget and the shared widget configuration screen. The widget is composed for
 * a bound app widget id at a fixed 250×220 dp size, and its visible texts are collected. Tests
 * insert alarms and timers through the app database and expect the widget to lead with the next
 * alarm, or with the nearest timer when there is no alarm. Otherwise it must fall back to an empty
 * message or a refresh prompt. The configuration tests drive SablierWidgetConfigActivity and a
 * small themed subclass, then check the encoded WidgetStyle saved in widgetkit_styles under
 * kind:widgetId and its effect on a later render.
 */
package fr.sydetia.sablier.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.compose
import fr.sydetia.sablier.SablierApp
import java.time.LocalTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AlarmEntity
import unnamed.BaseWidgetConfigActivity
import unnamed.ConfigField
import unnamed.PresetLabel
import unnamed.WidgetStyle
import unnamed.decodeWidgetStyle

/**
 * A minimal configuration screen with one field and two themes, so the theme radio buttons can be
 * tested; refreshWidget does nothing.
 */
class ThemedConfigActivity : BaseWidgetConfigActivity() {
    override val kind = "themed"
    override val defaultAccent = 0
    override val fields = listOf(ConfigField("date", "Date", null))
    override val themes = listOf("sobre" to "Plain", "runique" to "Runic")
    override suspend fun refreshWidget(context: Context) {}
}

@RunWith(RobolectricTestRunner::class)
class InfoWidgetTest {
    private val app: SablierApp get() = RuntimeEnvironment.getApplication() as SablierApp
    private val large = DpSize(250.dp, 220.dp)

    /**
     * Collects texts depth first, keeping only TextViews whose own visibility is VISIBLE; a hidden
     * parent does not hide its children here.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> if (v.visibility == View.VISIBLE) listOf(v.text.toString()) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Unlike the shared render(), this binds appWidgetId to the info receiver and composes with
     * the real Glance id mapped from it, so settings keyed by that id can take effect.
     */
    private fun render(widget: GlanceAppWidget, appWidgetId: Int = 7): List<String> = runBlocking {
        val info = AppWidgetProviderInfo().apply { provider = ComponentName(app, SablierWidgetReceiver::class.java) }
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(appWidgetId, info)
        val id = GlanceAppWidgetManager(app).getGlanceIdBy(appWidgetId)
        texts(widget.compose(app, id, size = large).apply(app, FrameLayout(app)))
    }

    /**
     * single() fails the test unless exactly one view in the window carries the text.
     */
    private fun find(activity: Activity, text: String): View =
        ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single()

    /** Inserts a running timer ending in [minutes]; returns its end as HH:mm. */
    private fun timer(label: String, minutes: Long): String = runBlocking {
        // The end is that many minutes from now; 10 gives now + 600000 ms.
        val end = System.currentTimeMillis() + 60_000 * minutes
        // The timer is stored with its full duration and end. The returned %tR string is the end
        // as a 24-hour HH:mm, which is the value the widget rows are compared against.
        app.database().timerDao().insert(PresetLabel(label = label, durationMs = 60_000 * minutes, endMillis = end))
        "%tR".format(end)
    }

    @Test
    fun showsTomorrowsAlarmWithTimerRows() {
        // A minute ago today, every day: it rings next tomorrow.
        val at = LocalTime.now().minusMinutes(1)
        runBlocking { app.database().alarmDao().upsert(AlarmEntity(hour = at.hour, minute = at.minute, label = "Gym")) }
        val tea = timer("Tea", 10)
        val shown = render(SablierWidget())
        // The alarm's time and a "Tomorrow · Gym" line lead, while the timer still shows as its
        // own row with the end time.
        assertTrue(shown.toString(), shown.containsAll(listOf("Next alarm", "%02d:%02d".format(at.hour, at.minute), "Tomorrow · Gym", "Tea · $tea", "Alarms", "Timers")))
    }

    @Test
    fun withoutAlarmTheNearestTimerLeads() {
        val tea = timer("Tea", 10)
        // Eggs ends in 5 minutes and Tea in 10, so Eggs is the nearest timer and must lead.
        val eggs = timer("Eggs", 5)
        val shown = render(SablierWidget())
        // The leading timer shows its end and its label as separate texts, and it must not also
        // appear as an "Eggs ·" row.
        assertTrue(shown.toString(), shown.containsAll(listOf("Next timer", eggs, "Eggs", "Tea · $tea")))
        assertFalse(shown.toString(), shown.any { it.startsWith("Eggs ·") })
    }

    @Test
    fun withNothingShowsTheEmptyMessage() {
        // With no alarms and no timers, the whole widget is this single message.
        assertEquals(listOf("No alarm or timer scheduled"), render(SablierWidget()))
    }

    @Test
    fun failingLoadShowsRefreshPrompt() {
        // Closing the database makes the widget's load fail, which must produce the refresh
        // prompt.
        app.database().close()
        assertEquals(listOf("Widget needs a refresh", "The content could not be loaded. Tap to try again."), render(SablierWidget()))
    }

    @Test
    fun styleStringsDecode() {
        // theme= sets the theme and off= lists the hidden fields separated by commas; the two
        // parts are separated by a semicolon.
        assertEquals(WidgetStyle("grimoire", setOf("label", "sub")), decodeWidgetStyle("theme=grimoire;off=label,sub"))
        // An empty string decodes to the default style, while text not in key=value form gives
        // null.
        assertEquals(WidgetStyle(), decodeWidgetStyle(""))
        assertEquals(null, decodeWidgetStyle("label"))
    }

    @Test
    fun configScreenSavesStyleAndWidgetHidesField() {
        val tea = timer("Tea", 10)
        // Widget id 42 is echoed back in the result intent and used in the preference key.
        val intent = Intent(app, SablierWidgetConfigActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 42)
        val controller = Robolectric.buildActivity(SablierWidgetConfigActivity::class.java, intent).setup()
        val activity = controller.get()
        (find(activity, "Heading") as CheckBox).isChecked = false
        // Heading was unchecked above; pressing OK then saves the style and finishes the screen.
        find(activity, activity.getString(android.R.string.ok)).performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(42, shadowOf(activity).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        // Only the hidden field is encoded, as off=label, so the Heading box controls the label
        // field and the default theme is not written.
        assertEquals("off=label", app.getSharedPreferences("widgetkit_styles", Context.MODE_PRIVATE).getString("sablier_info:42", null))
        // Rendering the same id 42 picks up the saved style: the heading is gone, while the timer
        // row remains.
        val shown = render(SablierWidget(), 42)
        assertFalse(shown.toString(), "Next timer" in shown)
        assertTrue(shown.toString(), tea in shown)
    }

    @Test
    fun configScreenSavesChosenTheme() {
        val intent = Intent(app, ThemedConfigActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 3)
        val activity = Robolectric.buildActivity(ThemedConfigActivity::class.java, intent).setup().get()
        (find(activity, "Runic") as RadioButton).isChecked = true
        find(activity, activity.getString(android.R.string.ok)).performClick()
        // Choosing the option labelled Runic stores its key, runique, under the subclass kind
        // themed and widget id 3.
        assertEquals("theme=runique", app.getSharedPreferences("widgetkit_styles", Context.MODE_PRIVATE).getString("themed:3", null))
    }
}
