/*
 * Configuration screen for the "sablier_timers" widget. It gives its base class the widget kind,
 * an accent taken from SablierTimersWidget and two labelled fields, and it refreshes all widgets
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

public final class TimersWidgetConfigActivity extends BaseWidgetConfigActivity {
    /**
     * Same string as the kind in TimersWidgetReceiver.
     */
    public final String kind = "sablier_timers";
    public final int defaultAccent;
    public final List fields;

    public TimersWidgetConfigActivity() {
        this.defaultAccent = SablierTimersWidget.defaultAccent;
        // Builds two fields, "running" and "presets", each from a key, a localized title and a
        // localized hint. Both are resolved once, at construction, so a later locale change does
        // not reach them.
        this.fields = DispatchUtil.listOf(new ConfigField[]{new ConfigField("running", ListUtil.getString(new Object[0], R.string.widget_cfg_running), ListUtil.getString(new Object[0], R.string.widget_cfg_running_hint)), new ConfigField("presets", ListUtil.getString(new Object[0], R.string.widget_cfg_presets), ListUtil.getString(new Object[0], R.string.widget_cfg_presets_hint))});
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
