// DataStore's edit (androidx.datastore.preferences.core.edit) for a transform written against the first
// commit's MutablePreferences (a suspend lambda such as SliderStateUpdate): the transform runs on a
// copy of the store's preferences, whose entries then replace the store's own in the same edit.
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

@Suppress("UNCHECKED_CAST")
suspend fun DataStore<Preferences>.editCopy(transform: Any): Preferences = edit { prefs ->
    val copy = MutablePreferences(LinkedHashMap<Any?, Any?>(prefs.asMap()), false)
    (transform as suspend (Any?) -> Any?)(copy)
    prefs.clear()
    for ((key, value) in copy.map) prefs[key as Preferences.Key<Any>] = value!!
}
