/*
 * Widget receiver for the "sablier_clock" kind. It hands its base receiver one SablierClockWidget,
 * created along with the receiver.
 */
package fr.sydetia.sablier.widget;

import androidx.glance.appwidget.GlanceAppWidget;

import fr.sydetia.arcanes.widgetkit.InfoWidgetReceiver;

public final class ClockWidgetReceiver extends InfoWidgetReceiver {
    /**
     * The bitwise OR of both parents' $stable values.
     */
    public static final int $stable = InfoWidgetReceiver.$stable | GlanceAppWidget.$stable;
    private final GlanceAppWidget glanceAppWidget = new SablierClockWidget();
    private final String kind = "sablier_clock";

    @Override
    public String getKind() {
        return this.kind;
    }

    @Override
    public GlanceAppWidget getGlanceAppWidget() {
        return this.glanceAppWidget;
    }
}
