package fr.sydetia.sablier.widget;

import androidx.glance.appwidget.GlanceAppWidget;

import fr.sydetia.arcanes.widgetkit.InfoWidgetReceiver;

/**
 * Hosts SablierWorldWidget. It takes its kind from SablierWorldWidget.KIND, the same source the
 * configuration screen reads.
 */
public final class WorldWidgetReceiver extends InfoWidgetReceiver {
    public static final int $stable = InfoWidgetReceiver.$stable | GlanceAppWidget.$stable;
    private final GlanceAppWidget glanceAppWidget = new SablierWorldWidget();
    private final String kind = SablierWorldWidget.KIND;

    @Override
    public String getKind() {
        return this.kind;
    }

    @Override
    public GlanceAppWidget getGlanceAppWidget() {
        return this.glanceAppWidget;
    }
}
