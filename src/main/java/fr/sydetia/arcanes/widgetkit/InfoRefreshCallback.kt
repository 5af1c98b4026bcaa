package fr.sydetia.arcanes.widgetkit

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.appwidget.updateAll

/** The refresh prompt's action: renders every placed widget of the class named by [WIDGET_CLASS] again. */
class InfoRefreshCallback : ActionCallback {
    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        val name = parameters[WIDGET_CLASS] ?: return
        val widget = Class.forName(name).getDeclaredConstructor().newInstance() as GlanceAppWidget
        widget.updateAll(context)
    }

    companion object {
        @JvmField
        val WIDGET_CLASS = ActionParameters.Key<String>("widgetkit_widget_class")
    }
}
