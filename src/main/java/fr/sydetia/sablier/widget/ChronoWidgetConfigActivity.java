package fr.sydetia.sablier.widget;

import android.content.Context;

import fr.sydetia.sablier.R;

import java.util.List;

import unnamed.BaseWidgetConfigActivity;
import unnamed.ConfigField;
import unnamed.CoroutineSingletons;
import unnamed.DispatchUtil;
import unnamed.ListUtil;
import unnamed.RefreshWidgetContinuation;
import unnamed.StateHash;
import unnamed.Unit;

/**
 * Configuration screen for the "sablier_chrono" widget. It offers a main-time field previewed as
 * "01:23" and a laps field.
 */
public final class ChronoWidgetConfigActivity extends BaseWidgetConfigActivity {
    /**
     * This must stay equal to ChronoWidgetReceiver's kind, or the configuration will not reach
     * that widget.
     */
    public final String kind = "sablier_chrono";
    public final int defaultAccent;
    public final List fields;

    public ChronoWidgetConfigActivity() {
        this.defaultAccent = SablierChronoWidget.defaultAccent;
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
    public final Object refreshWidget(Context context, RefreshWidgetContinuation refreshWidgetContinuation) {
        // A suspended result is passed back unchanged so the caller resumes later. Any completed
        // result is reported as Unit.
        Object result = StateHash.INSTANCE.refresh(context, new SablierChronoWidget(), refreshWidgetContinuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
