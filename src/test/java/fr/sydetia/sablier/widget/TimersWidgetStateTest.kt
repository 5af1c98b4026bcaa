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
    fun stateIsKeptPerWidgetInItsDataStoreFile() = runBlocking {
        val info = AppWidgetProviderInfo().apply { provider = ComponentName(testContext, TimersWidgetReceiver::class.java) }
        shadowOf(AppWidgetManager.getInstance(testContext)).apply { addBoundWidget(7, info); addBoundWidget(8, info) }
        val definition = SablierTimersWidget().stateDefinition
        val manager = GlanceAppWidgetManager(testContext)
        val key = stringPreferencesKey("k")
        updateAppWidgetState(testContext, definition, manager.getGlanceIdBy(7)) { it.toMutablePreferences().apply { this[key] = "v" } }
        assertEquals("v", getAppWidgetState(testContext, definition, manager.getGlanceIdBy(7))[key])
        assertNull(getAppWidgetState(testContext, definition, manager.getGlanceIdBy(8))[key])
        assertTrue(definition.getLocation(testContext, "appWidget-7").exists())
    }
}
