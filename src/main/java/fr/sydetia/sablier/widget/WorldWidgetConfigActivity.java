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

/**
 * Configuration screen for the "sablier_world" widget. It offers the offset field, the hours
 * between each city and local time.
 */
public final class WorldWidgetConfigActivity extends BaseWidgetConfigActivity {
    public final String kind = SablierWorldWidget.KIND;
    public final int defaultAccent;
    public final List fields;

    public WorldWidgetConfigActivity() {
        this.defaultAccent = SablierWorldWidget.defaultAccent;
        this.fields = DispatchUtil.listOf(new ConfigField[]{new ConfigField(SablierWorldWidget.OFFSET, ListUtil.getString(new Object[0], R.string.widget_cfg_offset), ListUtil.getString(new Object[0], R.string.widget_cfg_offset_hint))});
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
