// Stand-in for androidx.glance.state.GlanceStateDefinition over datastore Preferences.
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.glance.state.GlanceStateDefinition;

public interface StateDefinition extends GlanceStateDefinition<Preferences> {
}
