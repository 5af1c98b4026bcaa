/*
 * Configuration screen for the "sablier_clock" widget. Besides kind and accent, it offers a theme
 * choice and four faces. Themes are key and label pairs returned by getThemes under the title from
 * getThemeTitle, and the faces are handed back as the fields list. All lists and strings are built
 * once, in the constructor.
 */
package fr.sydetia.sablier.widget;

import android.content.Context;

import fr.sydetia.sablier.R;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unnamed.BaseWidgetConfigActivity;
import unnamed.ClockDrawer;
import unnamed.ConfigField;
import unnamed.DispatchUtil;
import unnamed.ListUtil;
import unnamed.WidgetRefresher;

public final class ClockWidgetConfigActivity extends BaseWidgetConfigActivity {
    public final String kind = "sablier_clock";
    public final int defaultAccent;
    public final List faces;
    public final List themes;
    public final String themeTitle;

    public ClockWidgetConfigActivity() {
        this.defaultAccent = SablierClockWidget.defaultAccent;
        List runeLabels = ClockDrawer.runeLabels;
        // Four themes in a fixed order, each a lowercase key paired with its localized display
        // name. The array order becomes the list order.
        Pair[] themeEntries = new Pair[4];
        String sobre = ListUtil.getString(new Object[0], R.string.theme_sobre);
        themeEntries[0] = new Pair("sobre", sobre);
        String grimoire = ListUtil.getString(new Object[0], R.string.theme_grimoire);
        themeEntries[1] = new Pair("grimoire", grimoire);
        String runique = ListUtil.getString(new Object[0], R.string.theme_runique);
        themeEntries[2] = new Pair("runique", runique);
        String valshaari = ListUtil.getString(new Object[0], R.string.theme_valshaari);
        themeEntries[3] = new Pair("valshaari", valshaari);
        this.themes = DispatchUtil.listOf(themeEntries);
        this.themeTitle = ListUtil.getString(new Object[0], R.string.widget_cfg_theme);
        // Four faces. Analog passes null as its third value, digital passes the fixed "14:32", and
        // date and valshaari pass localized sample strings.
        this.faces = DispatchUtil.listOf(new ConfigField[]{new ConfigField("analog", ListUtil.getString(new Object[0], R.string.widget_face_analog), null), new ConfigField("digital", ListUtil.getString(new Object[0], R.string.widget_face_digital), "14:32"), new ConfigField("date", ListUtil.getString(new Object[0], R.string.widget_face_date), ListUtil.getString(new Object[0], R.string.widget_sample_date)), new ConfigField("valshaari", ListUtil.getString(new Object[0], R.string.widget_face_valshaari), ListUtil.getString(new Object[0], R.string.widget_sample_moon))});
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
    public final List getThemes() {
        return this.themes;
    }

    @Override // unnamed.BaseWidgetConfigActivity
    public final String getThemeTitle() {
        return this.themeTitle;
    }

    @Override // unnamed.BaseWidgetConfigActivity
    public final List getFields() {
        return this.faces;
    }

    @Override // unnamed.BaseWidgetConfigActivity
    public final Object refreshWidget(Context context, Continuation<? super Unit> continuation) {
        // Re-renders every placed widget, this one included.
        WidgetRefresher.refreshAll(context);
        return Unit.INSTANCE;
    }
}
