/*
 * Widget receiver for the SablierWidget.KIND kind. It hands its base receiver one SablierWidget,
 * created along with the receiver.
 */
package fr.sydetia.sablier.widget;

import androidx.glance.appwidget.GlanceAppWidget;

import fr.sydetia.arcanes.widgetkit.InfoWidgetReceiver;

public final class SablierWidgetReceiver extends InfoWidgetReceiver {
    /**
     * The bitwise OR of both parents' $stable values.
     */
    public static final int $stable = InfoWidgetReceiver.$stable | GlanceAppWidget.$stable;
    private final GlanceAppWidget glanceAppWidget = new SablierWidget();
    private final String kind = SablierWidget.KIND;

    @Override
    public String getKind() {
        return this.kind;
    }

    @Override
    public GlanceAppWidget getGlanceAppWidget() {
        return this.glanceAppWidget;
    }
}
