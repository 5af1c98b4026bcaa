/*
 * Keeps the app's settings and the chronometer in two DataStore preference files, each read as a
 * Flow that maps stored keys to a data class and falls back to defaults for missing keys.
 * RingtoneRepository fills AlarmData from the `settings` file, but running, baseTime and startedAt
 * always come from AlarmData's defaults, since ChronoStore holds the chronometer state on its own.
 * Writers pass a block to DataStore's edit, so each write is applied as one unit and the flows
 * emit the result.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import fr.sydetia.sablier.data.SablierDb
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The app settings, with the chronometer's stored state and the next alarm time. The defaults
 * are those the view model shows before the store answers.
 */
data class AlarmData(
    @JvmField val volumeFadeSeconds: Int = 10,
    @JvmField val wakeLockMinutes: Int = 30,
    @JvmField val snoozeMinutes: Int = 10,
    @JvmField val timerSoundUri: String? = null,
    @JvmField val timerSoundName: String? = null,
    @JvmField val running: Boolean = false,
    @JvmField val brightness: Float = 0.08f,
    @JvmField val showSeconds: Boolean = true,
    @JvmField val animate: Boolean = false,
    @JvmField val baseTime: Long = 0L,
    @JvmField val startedAt: Long = 0L,
    @JvmField val nextTime: Long = 0L,
)

/**
 * Builds a preferences DataStore over the file of that name in the app's datastore directory, with
 * reads and writes run in the given scope. DataStore allows only one active instance per file in a
 * process.
 */
private fun Context.preferencesStore(name: String, scope: CoroutineScope): DataStore<Preferences> =
    PreferenceDataStoreFactory.create(scope = scope) { preferencesDataStoreFile(name) }

/** The settings store (DataStore preferences file `settings`). */
class RingtoneRepository(
    context: Context,
    @JvmField val db: SablierDb,
    scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
) {
    @JvmField val store = context.preferencesStore("settings", scope)
    /**
     * These strings are the key names inside the stored file, so renaming one leaves its old value
     * unread and the setting falls back to its default.
     */
    @JvmField val volumeFadeKey = intPreferencesKey("volumeFadeSeconds")
    @JvmField val wakeLockKey = intPreferencesKey("wakeLockMinutes")
    @JvmField val snoozeKey = intPreferencesKey("snoozeMinutes")
    @JvmField val timerSoundUriKey = stringPreferencesKey("timerSoundUri")
    @JvmField val timerSoundNameKey = stringPreferencesKey("timerSoundName")
    @JvmField val fractionKey = floatPreferencesKey("brightness")
    @JvmField val showSecondsKey = booleanPreferencesKey("showSeconds")
    @JvmField val animateKey = booleanPreferencesKey("animate")
    @JvmField val nextTimeKey = longPreferencesKey("nextTime")
    @JvmField val sleepReminderKey = longPreferencesKey("lastSleepReminder")

    /**
     * Each change to the file emits a new AlarmData. With an empty file this is a 10 s fade, a 30
     * min wake lock, a 10 min snooze, brightness 0.08 and null sounds.
     */
    val settings: Flow<AlarmData> = store.data.map { p ->
        val d = AlarmData()
        // The arguments are positional in AlarmData's order, and the first three are all Int, so
        // swapping them would still compile.
        AlarmData(
            p[volumeFadeKey] ?: d.volumeFadeSeconds, p[wakeLockKey] ?: d.wakeLockMinutes, p[snoozeKey] ?: d.snoozeMinutes,
            p[timerSoundUriKey], p[timerSoundNameKey], d.running, p[fractionKey] ?: d.brightness,
            p[showSecondsKey] ?: d.showSeconds, p[animateKey] ?: d.animate, d.baseTime, d.startedAt, p[nextTimeKey] ?: d.nextTime,
        )
    }

    /** Writes the given settings fields. */
    suspend fun update(block: (androidx.datastore.preferences.core.MutablePreferences) -> Unit) {
        // The block runs inside one edit transaction: its changes are written together when it
        // returns, and none are written if it throws.
        store.edit { block(it) }
    }

    suspend fun recordSleepReminder(at: Long) {
        store.edit { it[sleepReminderKey] = at }
    }
}

/** The chronometer: running since [startedAt] on top of [accumulated] ms. */
data class ChronoState(
    @JvmField val running: Boolean = false,
    @JvmField val startedAt: Long = 0L,
    @JvmField val accumulated: Long = 0L,
)

/** The chronometer store (DataStore preferences file `chrono`). */
class ChronoStore(context: Context, scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
    private val store = context.preferencesStore("chrono", scope)
    private val runningKey = booleanPreferencesKey("running")
    private val startedAtKey = longPreferencesKey("startedAt")
    private val accumulatedKey = longPreferencesKey("accumulated")

    /**
     * A missing key reads as stopped at zero, the same as ChronoState's defaults.
     */
    val state: Flow<ChronoState> = store.data.map {
        ChronoState(it[runningKey] ?: false, it[startedAtKey] ?: 0L, it[accumulatedKey] ?: 0L)
    }

    /**
     * All three keys go in one edit, so the flow never emits a state that mixes an old start time
     * with a new total.
     */
    suspend fun update(running: Boolean, startedAt: Long, accumulated: Long) {
        store.edit {
            it[runningKey] = running
            it[startedAtKey] = startedAt
            it[accumulatedKey] = accumulated
        }
    }
}
