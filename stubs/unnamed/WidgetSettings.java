// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper.Callback under its invented name.
package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class WidgetSettings extends SupportSQLiteOpenHelper.Callback {
    public WidgetSettings(int version) {
        super(version);
    }
}
