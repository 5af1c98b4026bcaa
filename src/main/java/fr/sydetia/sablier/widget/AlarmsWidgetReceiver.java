/*
 * Widget receiver for the "sablier_alarms" kind. It hands its base receiver one
 * SablierAlarmsWidget, created along with the receiver.
 */
package fr.sydetia.sablier.widget;

import androidx.glance.appwidget.GlanceAppWidget;

import fr.sydetia.arcanes.widgetkit.InfoWidgetReceiver;

public final class AlarmsWidgetReceiver extends InfoWidgetReceiver {
    /**
     * The bitwise OR of both parents' $stable values.
     */
    public static final int $stable = InfoWidgetReceiver.$stable | GlanceAppWidget.$stable;
    private final GlanceAppWidget glanceAppWidget = new SablierAlarmsWidget();
    private final String kind = "sablier_alarms";

    @Override
    public String getKind() {
        return this.kind;
    }

    @Override
    public GlanceAppWidget getGlanceAppWidget() {
        return this.glanceAppWidget;
    }
}
