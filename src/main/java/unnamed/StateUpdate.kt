package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.glance.LocalState

/** A Long entry of the widget's Glance state (Preferences), by its name. */
class PrefKey(name: String) {
    @JvmField
    val key: Preferences.Key<Long> = longPreferencesKey(name)
}

/** The value of [key] in these preferences; null when it is missing. */
operator fun Preferences.get(key: PrefKey): Long? = get(key.key)

/** The composition locals a Glance widget's content reads. */
object WidgetLocals {
    /** The widget's Glance state (Preferences for the app's widgets). */
    @JvmField
    val localState = LocalState
}

/**
 * The state change StateHash.updateWidget writes before a widget re-renders: it bumps the
 * `widgetkit_version` counter (StateHash.versionKey), a missing key counting as 0, so that the
 * widget's remembered style and data are computed again.
 */
class StateUpdate(private val arity: Int, private val capture: Any?, private val kind: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        val key = StateHash.versionKey.key
        prefs[key] = (prefs[key] ?: 0L) + 1L
    }
}
