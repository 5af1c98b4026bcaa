/*
 * Configuration screen for the "sablier_alarms" widget. It gives its base class the widget kind,
 * an accent taken from SablierAlarmsWidget and two labelled fields, and it refreshes all widgets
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

public final class AlarmsWidgetConfigActivity extends BaseWidgetConfigActivity {
    /**
     * Same string as the kind in AlarmsWidgetReceiver.
     */
    public final String kind = "sablier_alarms";
    public final int defaultAccent;
    public final List fields;

    public AlarmsWidgetConfigActivity() {
        this.defaultAccent = SablierAlarmsWidget.defaultAccent;
        // Builds two fields, "label" and "days", each from a key, a localized title and a
        // localized text. The list is built once here, so the strings come from the resources as
        // they are at construction time.
        this.fields = DispatchUtil.listOf(new ConfigField[]{new ConfigField("label", ListUtil.getString(new Object[0], R.string.label_field), ListUtil.getString(new Object[0], R.string.widget_label_alarms)), new ConfigField("days", ListUtil.getString(new Object[0], R.string.widget_cfg_days), ListUtil.getString(new Object[0], R.string.weekdays_compact))});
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
