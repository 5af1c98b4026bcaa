// Stands in for datastore-preferences' file format, PreferencesSerializer (internal to Kotlin callers).
package unnamed;

import androidx.datastore.core.Serializer;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesSerializer;

final class PreferencesFormat {
    static final Serializer<Preferences> INSTANCE = PreferencesSerializer.INSTANCE;
}
