package fr.sydetia.arcanes.widgetkit

import androidx.glance.appwidget.GlanceAppWidgetReceiver

/** Glance receiver of the kit's widgets; [kind] prefixes the widget's entries in `widgetkit_styles`. */
abstract class InfoWidgetReceiver : GlanceAppWidgetReceiver() {
    abstract val kind: String
}
