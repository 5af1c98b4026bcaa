/*
 * Checks that the timers widget's Glance state definition keeps preferences per widget. A value
 * written for one bound widget id is read back for that id and is absent for a second id. The
 * value is stored in a file located by an appWidget-<id> key. Both ids are first bound to
 * TimersWidgetReceiver so that getGlanceIdBy can map them.
 */
package fr.sydetia.sablier.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.appwidget.state.updateAppWidgetState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TimersWidgetStateTest {
    @Test
    // Glance caches stores by file key for the whole process: ids no other test uses.
    fun stateIsKeptPerWidgetInItsDataStoreFile() = runBlocking {
        val info = AppWidgetProviderInfo().apply { provider = ComponentName(testContext, TimersWidgetReceiver::class.java) }
        shadowOf(AppWidgetManager.getInstance(testContext)).apply { addBoundWidget(9417, info); addBoundWidget(9418, info) }
        val definition = SablierTimersWidget().stateDefinition
        val manager = GlanceAppWidgetManager(testContext)
        val key = stringPreferencesKey("k")
        // The update copies the current preferences and adds k=v, leaving any other keys as they
        // were.
        updateAppWidgetState(testContext, definition, manager.getGlanceIdBy(9417)) { it.toMutablePreferences().apply { this[key] = "v" } }
        assertEquals("v", getAppWidgetState(testContext, definition, manager.getGlanceIdBy(9417))[key])
        assertNull(getAppWidgetState(testContext, definition, manager.getGlanceIdBy(9418))[key])
        // The file key is appWidget- followed by the app widget id; exists() shows the write
        // reached a file.
        assertTrue(definition.getLocation(testContext, "appWidget-9417").exists())
    }
}
