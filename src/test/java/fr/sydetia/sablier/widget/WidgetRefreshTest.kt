/*
 * Checks that WidgetRefresher.refreshAll reaches a placed info widget and raises its
 * widgetkit_version in Glance's preferences state by one on each call. The test registers widget 5
 * with the shadow AppWidgetManager and delivers the system's first update broadcast. It waits
 * until Glance lists a SablierWidget id, then polls the state after each refresh. Sessions run on
 * a fresh WorkManager and finish asynchronously, so every wait is a bounded poll rather than a
 * single read.
 */
package fr.sydetia.sablier.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.WidgetRefresher

@RunWith(RobolectricTestRunner::class)
class WidgetRefreshTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The placed widget's `widgetkit_version` once it reaches [expected] (or after 10 s). */
    private fun versionReaching(expected: Long): Long? = runBlocking {
        // Widget 5 is the id bound in the test.
        val id = GlanceAppWidgetManager(app).getGlanceIdBy(5)
        var version: Long? = null
        for (i in 0 until 100) {
            // A missing key reads as null, so the loop keeps polling until some refresh has
            // written it.
            version = getAppWidgetState<Preferences>(app, PreferencesGlanceStateDefinition, id)[longPreferencesKey("widgetkit_version")]
            if (version == expected) break
            // idle() runs pending main-looper work without advancing the clock; the sleep gives
            // background threads real time.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        // Returns the last value read, so on a timeout the assertion shows a different number or
        // null.
        version
    }

    @Test
    fun eachRefreshBumpsThePlacedWidgetsVersion() {
        freshWorkManager()
        val info = AppWidgetProviderInfo().apply { provider = ComponentName(app, SablierWidgetReceiver::class.java) }
        // WidgetRefresher asks for the providers of no profile (the caller's), which the shadow keeps under null.
        shadowOf(AppWidgetManager.getInstance(app)).apply { addInstalledProvidersForProfile(null, info); addBoundWidget(5, info) }
        // The system's first update of the placed widget, which makes Glance know its receiver.
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(info.provider)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(5)))
        // Runs the main looper so the receiver handles the broadcast.
        shadowOf(Looper.getMainLooper()).idle()
        // Polls up to 100 times, 100 ms apart, and calls refreshAll only once Glance knows a
        // SablierWidget id.
        runBlocking { for (i in 0 until 100) if (GlanceAppWidgetManager(app).getGlanceIds(SablierWidget::class.java).isEmpty()) Thread.sleep(100) }
        WidgetRefresher.refreshAll(app)
        // The first refresh must give version 1 and the second version 2, so each call adds
        // exactly one.
        assertEquals(1L, versionReaching(1L))
        WidgetRefresher.refreshAll(app)
        assertEquals(2L, versionReaching(2L))
    }
}
