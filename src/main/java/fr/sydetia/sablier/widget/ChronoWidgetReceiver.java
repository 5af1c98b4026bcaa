/*
 * Widget receiver for the "sablier_chrono" kind. It hands its base receiver one
 * SablierChronoWidget, created along with the receiver.
 */
package fr.sydetia.sablier.widget;

import androidx.glance.appwidget.GlanceAppWidget;

import fr.sydetia.arcanes.widgetkit.InfoWidgetReceiver;

public final class ChronoWidgetReceiver extends InfoWidgetReceiver {
    /**
     * The bitwise OR of both parents' $stable values.
     */
    public static final int $stable = InfoWidgetReceiver.$stable | GlanceAppWidget.$stable;
    private final GlanceAppWidget glanceAppWidget = new SablierChronoWidget();
    private final String kind = "sablier_chrono";

    @Override
    public String getKind() {
        return this.kind;
    }

    @Override
    public GlanceAppWidget getGlanceAppWidget() {
        return this.glanceAppWidget;
    }
}
