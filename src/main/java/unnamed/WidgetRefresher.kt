package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Re-renders every placed widget of the app, through its Glance receiver. Each widget goes through
 * StateHash.updateAllWidgets, which bumps its `widgetkit_version` state first, so that styles and
 * data remembered on that version are computed again.
 */
object WidgetRefresher {
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    @JvmStatic
    fun refreshAll(context: Context) {
        val app = context.applicationContext
        val providers = AppWidgetManager.getInstance(app)?.getInstalledProvidersForPackage(app.packageName, null).orEmpty()
        providers.map { it.provider.className }.distinct().forEach { name ->
            val receiver = runCatching { Class.forName(name).getDeclaredConstructor().newInstance() }.getOrNull()
            if (receiver is GlanceAppWidgetReceiver) scope.launch { StateHash.modeTwentyFour.updateAllWidgets(app, receiver.glanceAppWidget) }
        }
    }

    @JvmStatic
    fun refresh(context: Context) = refreshAll(context)
}
