/*
 * Checks that the database and the preference stores keep what is written, and that an
 * incompatible existing file is refused. The first test goes through each DAO in turn on one
 * database from app.database(). The second plants a foreign table before the app opens the file.
 * The third writes through stores whose scope is then cancelled, and reads back through fresh
 * instances.
 */
package fr.sydetia.sablier.data

import androidx.sqlite.driver.AndroidSQLiteDriver
import androidx.sqlite.execSQL
import fr.sydetia.sablier.SablierApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AlarmEntity
import unnamed.ChronoStore
import unnamed.CityEntry
import unnamed.LapEntity
import unnamed.PresetLabel
import unnamed.PresetRecord
import unnamed.RingtoneRepository

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    /**
     * A getter, so each use asks Robolectric for the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication() as SablierApp

    @Test
    fun rowsWrittenThroughTheDaosReadBack() = runBlocking {
        val db = app.database()
        val late = db.alarmDao().upsert(AlarmEntity(hour = 9, minute = 0, label = "late", daysMask = 0b101, soundUri = "content://a"))
        val early = db.alarmDao().upsert(AlarmEntity(hour = 6, minute = 30, label = "early"))
        // Inserted late first, yet the expected order puts 06:30 before 09:00, so getAll must sort
        // by time.
        assertEquals(listOf("early", "late"), db.alarmDao().getAll().map { it.label })
        // Only enabled may change: the asserts below check that daysMask and soundUri survive it.
        db.alarmDao().setEnabled(late, false)
        val row = db.alarmDao().getById(late)!!
        assertEquals(false, row.enabled)
        assertEquals(0b101, row.daysMask)
        assertEquals("content://a", row.soundUri)
        db.alarmDao().delete(early)
        assertNull(db.alarmDao().getById(early))

        val timerId = db.timerDao().insert(PresetLabel(label = "tea", durationMs = 180_000L, endMillis = 42L))
        db.timerDao().update(db.timerDao().getById(timerId)!!.copy(status = "IDLE"))
        assertEquals("IDLE", db.timerDao().getById(timerId)!!.status)

        db.timerDao().insertPreset(PresetRecord(label = "long", durationMs = 600_000L))
        db.timerDao().insertPreset(PresetRecord(label = "short", durationMs = 60_000L))
        // Inserted long first, but presets are expected shortest first.
        assertEquals(listOf("short", "long"), db.timerDao().observePresets().first().map { it.label })

        val cityId = db.clockDao().upsert(CityEntry(zoneId = "Asia/Tokyo", name = "Tokyo"))
        // Upserting with an existing id replaces that row, leaving one city with the new name.
        db.clockDao().upsert(CityEntry(id = cityId, zoneId = "Asia/Tokyo", name = "Tōkyō"))
        assertEquals(listOf("Tōkyō"), db.clockDao().getAll().map { it.name })

        db.lapDao().insert(LapEntity(1_000L))
        db.lapDao().insert(LapEntity(2_500L))
        // Laps come back in insertion order with their totals.
        assertEquals(listOf(1_000L, 2_500L), db.lapDao().observeAll().first().map { it.totalMs })
        db.lapDao().clear()
        assertEquals(emptyList<LapEntity>(), db.lapDao().observeAll().first())
    }

    @Test
    fun schemaValidationRejectsAFileWithAnotherAlarmsTable() {
        // The file is created under the app's database name before the app opens it.
        val file = app.getDatabasePath("sablier.db").apply { parentFile!!.mkdirs() }
        AndroidSQLiteDriver().open(file.path).apply {
            execSQL("CREATE TABLE alarms (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, hour INTEGER NOT NULL)")
            // Setting user_version to 1 makes the file look like an existing database rather than
            // a new one to create. The app must therefore check it against its own schema.
            execSQL("PRAGMA user_version = 1")
            close()
        }
        val error = runCatching { runBlocking { app.database().alarmDao().getAll() } }.exceptionOrNull()
        // The failure message must name the alarms table together with its entity class.
        assertTrue("$error", error?.message.orEmpty().contains("alarms(fr.sydetia.sablier.data.AlarmEntity)"))
    }

    @Test
    fun storesKeepTheirValuesWhenRecreated() = runBlocking {
        // Both first stores run in this job. Cancelling and joining it before reading through new
        // instances shows that the values were persisted, not merely held in memory.
        val first = Job()
        val settings = RingtoneRepository(app, app.database(), CoroutineScope(Dispatchers.IO + first))
        settings.update { it[settings.fractionKey] = 0.5f }
        ChronoStore(app, CoroutineScope(Dispatchers.IO + first)).update(true, 1_000L, 250L)
        first.cancel()
        first.join()
        // The value written under fractionKey is read back as settings.brightness.
        assertEquals(0.5f, RingtoneRepository(app, app.database(), CoroutineScope(Dispatchers.IO + Job())).settings.first().brightness)
        assertEquals(true to 250L, ChronoStore(app, CoroutineScope(Dispatchers.IO + Job())).state.first().let { it.running to it.accumulated })
    }
}
