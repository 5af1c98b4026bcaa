/*
 * Configuration screen for the "sablier_chrono" widget. It gives its base class the widget kind,
 * an accent taken from SablierChronoWidget and two labelled fields, and it refreshes all widgets
 * when asked.
 */
package fr.sydetia.sablier.widget;

import android.content.Context;

import fr.sydetia.sablier.R;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unnamed.BaseWidgetConfigActivity;
import unnamed.ConfigField;
import unnamed.DispatchUtil;
import unnamed.ListUtil;
import unnamed.WidgetRefresher;

public final class ChronoWidgetConfigActivity extends BaseWidgetConfigActivity {
    /**
     * Same string as the kind in ChronoWidgetReceiver.
     */
    public final String kind = "sablier_chrono";
    public final int defaultAccent;
    public final List fields;

    public ChronoWidgetConfigActivity() {
        this.defaultAccent = SablierChronoWidget.defaultAccent;
        // Builds two fields, "time" and "laps". The time field carries the fixed literal "01:23"
        // instead of a resource string, and the laps field carries a localized hint. Both lists
        // are resolved once, at construction.
        this.fields = DispatchUtil.listOf(new ConfigField[]{new ConfigField("time", ListUtil.getString(new Object[0], R.string.widget_cfg_main_time), "01:23"), new ConfigField("laps", ListUtil.getString(new Object[0], R.string.widget_cfg_laps), ListUtil.getString(new Object[0], R.string.widget_cfg_laps_hint))});
    }

    @Override // unnamed.BaseWidgetConfigActivity
    public final String getKind() {
        return this.kind;
    }

    @Override // unnamed.BaseWidgetConfigActivity
    public final int getDefaultAccent() {
        return this.defaultAccent;
    }

    @Override // unnamed.BaseWidgetConfigActivity
    public final List getFields() {
        return this.fields;
    }

    @Override // unnamed.BaseWidgetConfigActivity
    public final Object refreshWidget(Context context, Continuation<? super Unit> continuation) {
        // Re-renders every placed widget, this one included.
        WidgetRefresher.refreshAll(context);
        return Unit.INSTANCE;
    }
}
