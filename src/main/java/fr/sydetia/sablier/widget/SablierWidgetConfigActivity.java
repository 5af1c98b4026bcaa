/*
 * Configuration screen for the "sablier_info" widget. It takes its kind and accent from its own
 * SablierWidget instance, so it always matches SablierWidget.KIND. Its fields hold preview values
 * for the heading, main time, subtext, lines and buttons. Unlike the other configuration screens,
 * it rebuilds its field list on every getFields call.
 */
package fr.sydetia.sablier.widget;

import android.content.Context;

import fr.sydetia.sablier.R;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unnamed.BaseWidgetConfigActivity;
import unnamed.ConfigField;
import unnamed.DispatchUtil;
import unnamed.ListUtil;
import unnamed.WidgetRefresher;

public final class SablierWidgetConfigActivity extends BaseWidgetConfigActivity {
    /**
     * The instance is used only for getKind and getDefaultAccent.
     */
    public final SablierWidget widget = new SablierWidget();
    public final String labelText = ListUtil.getString(new Object[0], R.string.widget_next_alarm);
    public final String mainValue = "07:30";
    public final String subValue = ListUtil.getString(new Object[0], R.string.widget_preview_date);
    /**
     * Both flags are fixed true, so getFields always yields five fields.
     */
    public final boolean showLines = true;
    public final boolean showButtons = true;

    @Override // unnamed.BaseWidgetConfigActivity
    public final String getKind() {
        return this.widget.getKind();
    }

    @Override // unnamed.BaseWidgetConfigActivity
    public final int getDefaultAccent() {
        return this.widget.getDefaultAccent();
    }

    @Override // unnamed.BaseWidgetConfigActivity
    public final List getFields() {
        // The titles are read through the activity's getString at call time, and requireNonNull
        // throws if one comes back null.
        List builder = DispatchUtil.listBuilder();
        builder.add(new ConfigField("label", Objects.requireNonNull(getString(R.string.widget_cfg_label)), this.labelText));
        builder.add(new ConfigField("main", Objects.requireNonNull(getString(R.string.widget_cfg_main)), this.mainValue));
        String sub = this.subValue;
        // The "sub" field is added only when subValue, resolved at construction, is non-null.
        if (sub != null) {
            builder.add(new ConfigField("sub", Objects.requireNonNull(getString(R.string.widget_cfg_sub)), sub));
        }
        if (this.showLines) {
            builder.add(new ConfigField("lines", Objects.requireNonNull(getString(R.string.widget_cfg_lines)), getString(R.string.widget_cfg_lines_hint)));
        }
        if (this.showButtons) {
            // The "buttons" field passes null as its third value.
            builder.add(new ConfigField("buttons", Objects.requireNonNull(getString(R.string.widget_cfg_buttons)), null));
        }
        return DispatchUtil.build(builder);
    }

    @Override // unnamed.BaseWidgetConfigActivity
    public final Object refreshWidget(Context context, Continuation<? super Unit> continuation) {
        // Re-renders every placed widget, this one included.
        WidgetRefresher.refreshAll(context);
        return Unit.INSTANCE;
    }
}
