package unnamed

import androidx.compose.runtime.Composable
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.glance.LocalState

/**
 * The `widgetkit_version` counter in the widget's Glance state, which a refresh bumps so that the
 * widgets' remembered style and data are computed again. A missing key, or no state, reads as 0.
 * (StateHash.readVersion reads the same key and should hand on to this.)
 */
@Composable
fun currentStyleVersion(): Long =
    (LocalState.current as? Preferences)?.get(longPreferencesKey("widgetkit_version")) ?: 0L
