package fr.sydetia.arcanes.widgetkit

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetReceiver

/**
 * Glance receiver of the kit's widgets. [kind] prefixes the widget's entries in the
 * `widgetkit_styles` preferences; a removed widget's entry is dropped with it.
 */
abstract class InfoWidgetReceiver : GlanceAppWidgetReceiver() {
    abstract val kind: String

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        val prefs = context.applicationContext.getSharedPreferences("widgetkit_styles", Context.MODE_PRIVATE)
        prefs.edit().apply { appWidgetIds.forEach { remove("$kind:$it") } }.apply()
    }
}
