/*
 * Widget receiver for the "sablier_timers" kind. It hands its base receiver one
 * SablierTimersWidget, created along with the receiver.
 */
package fr.sydetia.sablier.widget;

import androidx.glance.appwidget.GlanceAppWidget;

import fr.sydetia.arcanes.widgetkit.InfoWidgetReceiver;

public final class TimersWidgetReceiver extends InfoWidgetReceiver {
    /**
     * The bitwise OR of both parents' $stable values.
     */
    public static final int $stable = InfoWidgetReceiver.$stable | GlanceAppWidget.$stable;
    private final GlanceAppWidget glanceAppWidget = new SablierTimersWidget();
    private final String kind = "sablier_timers";

    @Override
    public String getKind() {
        return this.kind;
    }

    @Override
    public GlanceAppWidget getGlanceAppWidget() {
        return this.glanceAppWidget;
    }
}
