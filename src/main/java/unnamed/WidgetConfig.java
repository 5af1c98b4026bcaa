/*
 * Mutable holder of a context, a name, a settings callback and an enabled flag. The full
 * constructor null-checks context and settings through getClass() but not widgetId, which it
 * stores as name; the empty constructor leaves the fields null or false.
 */
package unnamed;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class WidgetConfig {

    public Object context;
    public Object name;
    public Object settings;
    public boolean enabled;

    public WidgetConfig(Context context, String widgetId, SupportSQLiteOpenHelper.Callback settings, boolean enabled) {
        super();
        context.getClass();
        settings.getClass();
        this.context = context;
        this.name = widgetId;
        this.settings = settings;
        this.enabled = enabled;
    }

    public WidgetConfig() {
        super();
    }
}
