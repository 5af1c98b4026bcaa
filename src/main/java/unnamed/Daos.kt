/*
 * Stores and reads the app's alarms, timers, timer presets, world clocks and chronometer laps
 * through Room's connection-level API. Each suspend DAO method goes through performSuspending,
 * passing read-only true for queries and in-transaction true for writes, and its body works on the
 * SQLiteConnection it is handed. Writes bind entity fields to positional parameters in the order
 * of the column lists. Some reads, deletes and writes pass a kind number and an id or entity to
 * DaoOperation, DispatchFunction, SwitchFunction or CaseDispatcher. The two observe methods build
 * Flows with createFlow, which re-run their query whenever the named table changes.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getLastInsertedRowId
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import fr.sydetia.sablier.data.SablierDb
import kotlinx.coroutines.flow.Flow

/** Room's insert adapter under another name: h binds [entity] to the insert statement. */
abstract class InsertAdapter<T> : EntityInsertAdapter<T>() {
    /**
     * Exposes the protected bind to callers outside the adapter subclass.
     */
    fun h(statement: SQLiteStatement, entity: T) = bind(statement, entity)
}

/** Room's upsert: insert, or update the row with the same key; B returns the row id. */
class UpsertAdapter<T>(insert: EntityInsertAdapter<T>, update: EntityDeleteOrUpdateAdapter<T>) {
    /**
     * Room's EntityUpsertAdapter runs the insert first; if that fails on a uniqueness conflict, it
     * runs the update with the same entity instead.
     */
    private val adapter = EntityUpsertAdapter(insert, update)

    /**
     * The id comes from the insert; when Room takes the update path, it returns -1 rather than the
     * existing id.
     */
    fun B(connection: SQLiteConnection, entity: T): Long = adapter.upsertAndReturnId(connection, entity)
}

/**
 * Binds each of args as a long at 1-based positions, so args 5 and 7 fill the first and second ?.
 * It then steps until no row is left and maps each row with row; use closes the statement even
 * when row throws.
 */
private fun <T> SQLiteConnection.readAll(sql: String, vararg args: Long, row: (SQLiteStatement) -> T): List<T> =
    prepare(sql).use { statement ->
        args.forEachIndexed { i, value -> statement.bindLong(i + 1, value) }
        buildList { while (statement.step()) add(row(statement)) }
    }

/**
 * Binds like readAll but steps once and ignores the result, which is enough for statements that
 * return no rows, such as DELETE.
 */
private fun SQLiteConnection.run(sql: String, vararg args: Long) {
    prepare(sql).use { statement ->
        args.forEachIndexed { i, value -> statement.bindLong(i + 1, value) }
        statement.step()
    }
}

/**
 * getColumnIndexOrThrow throws when the result has no column of that name, so every SELECT read
 * this way must return it.
 */
private fun SQLiteStatement.long(name: String) = getLong(getColumnIndexOrThrow(this, name))

private fun SQLiteStatement.text(name: String) = getText(getColumnIndexOrThrow(this, name))

/**
 * Positions 1 to 13 follow ALARM_COLUMNS exactly, and the UPDATE lists its SET columns in the same
 * order, so one binder serves both adapters.
 */
private fun SQLiteStatement.bindAlarm(entity: AlarmEntity) {
    bindLong(1, entity.id)
    bindLong(2, entity.hour.toLong())
    bindLong(3, entity.minute.toLong())
    bindText(4, entity.label)
    bindLong(5, entity.daysMask.toLong())
    bindBoolean(6, entity.enabled)
    // A missing sound URI or name is stored as SQL NULL.
    entity.soundUri?.let { bindText(7, it) } ?: bindNull(7)
    entity.soundName?.let { bindText(8, it) } ?: bindNull(8)
    bindBoolean(9, entity.vibrate)
    bindLong(10, entity.rampSeconds.toLong())
    bindLong(11, entity.snoozeMinutes.toLong())
    bindBoolean(12, entity.challenge)
    bindLong(13, entity.createdAt)
}

/**
 * Follows TIMER_COLUMNS: endMillis goes to position 5, which is the endAt column, so the field
 * name and the column name differ.
 */
private fun SQLiteStatement.bindTimer(entity: PresetLabel) {
    bindLong(1, entity.id)
    bindText(2, entity.label)
    bindLong(3, entity.durationMs)
    bindText(4, entity.status)
    bindLong(5, entity.endMillis)
    bindLong(6, entity.remainingMs)
    bindLong(7, entity.createdAt)
}

/**
 * Used by the alarm insert; its order has to match bindAlarm's positions, or values land in the
 * wrong columns.
 */
private const val ALARM_COLUMNS =
    "`id`,`hour`,`minute`,`label`,`daysMask`,`enabled`,`soundUri`,`soundName`,`vibrate`,`rampSeconds`,`snoozeMinutes`,`challenge`,`createdAt`"
/**
 * The order matches bindTimer; the fifth column, endAt, is fed from the entity's endMillis.
 */
private const val TIMER_COLUMNS = "`id`,`label`,`durationMs`,`status`,`endAt`,`remainingMs`,`createdAt`"

/** Runs the statement body [kind] of [DaoOperation] with [id] on the connection. */
@Suppress("UNCHECKED_CAST")
private fun <T> SQLiteConnection.operation(kind: Int, id: Long): T = DaoOperation(kind, id).invoke(Database(this)) as T

/** Runs one of the query bodies of [DispatchFunction] on the connection. */
@Suppress("UNCHECKED_CAST")
private fun <T> SQLiteConnection.dispatch(kind: Int): T = DispatchFunction(kind).invoke(Database(this)) as T

/** Runs one of the query bodies of [SwitchFunction] on the connection. */
@Suppress("UNCHECKED_CAST")
private fun <T> SQLiteConnection.query(kind: Int): T = SwitchFunction(kind).invoke(QueryConnection(this)) as T

/** Runs the write body [kind] of [CaseDispatcher] for [dao] and [entity] on the connection. */
@Suppress("UNCHECKED_CAST")
private fun <T> SQLiteConnection.write(kind: Int, dao: Any, entity: Any): T = CaseDispatcher(kind, dao, entity).invoke(QueryConnection(this)) as T

/** The world clocks in their sort order. */
internal fun SQLiteConnection.citiesInOrder(): List<CityEntry> =
    readAll("SELECT * FROM clocks ORDER BY sortOrder, id") { row ->
        CityEntry(row.long("id"), row.text("zoneId"), row.text("name"),
            row.getDouble(getColumnIndexOrThrow(row, "lat")), row.getDouble(getColumnIndexOrThrow(row, "lon")),
            row.long("sortOrder").toInt())
    }

/** The laps in the order they were taken. */
internal fun SQLiteConnection.lapsInOrder(): List<LapEntity> =
    readAll("SELECT * FROM laps ORDER BY id") { row -> LapEntity(row.long("totalMs"), row.long("id")) }

/** The alarms DAO. */
class AlarmRepository(@JvmField val db: SablierDb) {
    @JvmField
    val dao = UpsertAdapter(object : EntityInsertAdapter<AlarmEntity>() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new alarm carries no id of its own. A
        // plain INSERT with a taken id fails, and that failure sends the upsert adapter to the
        // update.
        override fun createQuery() = "INSERT INTO `alarms` ($ALARM_COLUMNS) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: AlarmEntity) = statement.bindAlarm(entity)
    }, object : EntityDeleteOrUpdateAdapter<AlarmEntity>() {
        // The SET list rewrites every column, id included, and WHERE id takes the fourteenth
        // parameter.
        override fun createQuery() =
            "UPDATE `alarms` SET `id` = ?,`hour` = ?,`minute` = ?,`label` = ?,`daysMask` = ?,`enabled` = ?,`soundUri` = ?,`soundName` = ?,`vibrate` = ?,`rampSeconds` = ?,`snoozeMinutes` = ?,`challenge` = ?,`createdAt` = ? WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: AlarmEntity) {
            statement.bindAlarm(entity)
            // Position 14 is the WHERE id, since bindAlarm fills only positions 1 to 13.
            statement.bindLong(14, entity.id)
        }
    })

    /** Every alarm, by time of day, then id. */
    suspend fun getAll(): List<AlarmEntity> = performSuspending(db, true, false) { it.dispatch(4) }

    /**
     * Delegates to DaoOperation kind 1 with the id, in a read-only call with no transaction.
     */
    suspend fun getById(id: Long): AlarmEntity? = performSuspending(db, true, false) { it.operation(1, id) }

    /** Inserts a new alarm (id 0) or replaces the row with its id; returns the row id. */
    suspend fun upsert(alarm: AlarmEntity): Long = performSuspending(db, false, true) { it.write(2, this, alarm) }

    /**
     * Updates only the enabled flag inside a write transaction, with a statement prepared and
     * closed here; an unknown id changes no row.
     */
    suspend fun setEnabled(id: Long, enabled: Boolean) = performSuspending(db, false, true) {
        it.prepare("UPDATE alarms SET enabled = ? WHERE id = ?").use { statement ->
            statement.bindBoolean(1, enabled)
            statement.bindLong(2, id)
            statement.step()
        }
    }

    /**
     * DaoOperation kind 0 runs the delete; the Unit type argument fixes what the unchecked cast
     * expects.
     */
    suspend fun delete(id: Long) = performSuspending(db, false, true) { it.operation<Unit>(0, id) }
}

/** The timers and presets DAO. */
class TimerRepository(@JvmField val db: SablierDb) {
    /**
     * INSERT OR ABORT makes a conflicting id abort the statement with an error, and nullif(?, 0)
     * stores an id of 0 as NULL.
     */
    private val inserter = object : EntityInsertAdapter<PresetLabel>() {
        override fun createQuery() = "INSERT OR ABORT INTO `timers` ($TIMER_COLUMNS) VALUES (nullif(?, 0),?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: PresetLabel) = statement.bindTimer(entity)
    }
    /**
     * Rewrites every column of the row whose id is bound at position 8, after bindTimer's seven
     * values.
     */
    private val updater = object : EntityDeleteOrUpdateAdapter<PresetLabel>() {
        override fun createQuery() =
            "UPDATE OR ABORT `timers` SET `id` = ?,`label` = ?,`durationMs` = ?,`status` = ?,`endAt` = ?,`remainingMs` = ?,`createdAt` = ? WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: PresetLabel) {
            statement.bindTimer(entity)
            statement.bindLong(8, entity.id)
        }
    }
    /**
     * Preset rows hold only id, label and duration, bound in that order; an id of 0 becomes NULL.
     */
    private val presetInserter = object : EntityInsertAdapter<PresetRecord>() {
        override fun createQuery() = "INSERT OR ABORT INTO `timer_presets` (`id`,`label`,`durationMs`) VALUES (nullif(?, 0),?,?)"
        override fun bind(statement: SQLiteStatement, entity: PresetRecord) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.label)
            statement.bindLong(3, entity.durationMs)
        }
    }

    /**
     * SwitchFunction kind 12 supplies the list.
     */
    suspend fun getAll(): List<PresetLabel> = performSuspending(db, true, false) { it.query(12) }

    suspend fun getById(id: Long): PresetLabel? = performSuspending(db, true, false) { it.operation(9, id) }

    /**
     * Returns the row id that the insert produced.
     */
    suspend fun insert(timer: PresetLabel): Long = performSuspending(db, false, true) { inserter.insertAndReturnId(it, timer) }

    /**
     * handle returns how many rows it changed, so an id with no row changes none.
     */
    suspend fun update(timer: PresetLabel) = performSuspending(db, false, true) { updater.handle(it, timer) }

    suspend fun delete(id: Long) = performSuspending(db, false, true) { it.operation<Unit>(8, id) }

    suspend fun presetCount(): Int = performSuspending(db, true, false) { it.query(14) }

    suspend fun insertPreset(preset: PresetRecord): Long =
        performSuspending(db, false, true) { presetInserter.insertAndReturnId(it, preset) }

    /**
     * DaoOperation kind 7 with the preset id, inside a write transaction.
     */
    suspend fun deletePreset(id: Long) =
        performSuspending(db, false, true) { it.operation<Unit>(7, id) }

    /** The presets, shortest first, again each time the table changes. */
    fun observePresets(): Flow<List<PresetRecord>> = createFlow(db, false, arrayOf("timer_presets")) { it.query<List<PresetRecord>>(13) }
}

/** The world clocks DAO. */
class ClockDao(@JvmField val db: SablierDb) {
    /**
     * Uses the same upsert scheme as the alarms: a plain INSERT first, then the UPDATE on a
     * uniqueness conflict.
     */
    @JvmField
    val dao = UpsertAdapter(object : EntityInsertAdapter<CityEntry>() {
        override fun createQuery() =
            "INSERT INTO `clocks` (`id`,`zoneId`,`name`,`lat`,`lon`,`sortOrder`) VALUES (nullif(?, 0),?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: CityEntry) = statement.bindCity(entity)
    }, object : EntityDeleteOrUpdateAdapter<CityEntry>() {
        override fun createQuery() =
            "UPDATE `clocks` SET `id` = ?,`zoneId` = ?,`name` = ?,`lat` = ?,`lon` = ?,`sortOrder` = ? WHERE `id` = ?"
        // Binds the six columns, then the WHERE id at position 7.
        override fun bind(statement: SQLiteStatement, entity: CityEntry) {
            statement.bindCity(entity)
            statement.bindLong(7, entity.id)
        }
    })

    /**
     * Positions 1 to 6 match both the INSERT column list and the UPDATE SET order; lat and lon go
     * in as doubles.
     */
    private fun SQLiteStatement.bindCity(entity: CityEntry) {
        bindLong(1, entity.id)
        bindText(2, entity.zoneId)
        bindText(3, entity.name)
        bindDouble(4, entity.lat)
        bindDouble(5, entity.lon)
        bindLong(6, entity.sortOrder.toLong())
    }

    /**
     * Reads through citiesInOrder, so clocks come back by sortOrder, with ties broken by id.
     */
    suspend fun getAll(): List<CityEntry> = performSuspending(db, true, false) { it.citiesInOrder() }

    /**
     * CaseDispatcher kind 11, given this DAO and the city.
     */
    suspend fun upsert(city: CityEntry): Long = performSuspending(db, false, true) { it.write(11, this, city) }

    suspend fun delete(id: Long) = performSuspending(db, false, true) { it.operation<Unit>(4, id) }
}

/** The chronometer laps DAO. */
class LapDao(@JvmField val db: SablierDb) {
    /**
     * Binds a lap's id and total time; INSERT OR ABORT throws on a taken id, and an id of 0
     * becomes NULL.
     */
    @JvmField
    val inserter = object : InsertAdapter<LapEntity>() {
        override fun createQuery() = "INSERT OR ABORT INTO `laps` (`id`,`totalMs`) VALUES (nullif(?, 0),?)"
        override fun bind(statement: SQLiteStatement, entity: LapEntity) {
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.totalMs)
        }
    }

    /**
     * The write and getLastInsertedRowId run on the same connection in one transaction, so the id
     * read back is that of the last insert on this connection.
     */
    suspend fun insert(lap: LapEntity): Long = performSuspending(db, false, true) {
        it.write<Unit>(19, this, lap)
        getLastInsertedRowId(it)
    }

    /**
     * Deletes every lap in one statement; observeAll's Flow then re-emits, since it watches the
     * laps table.
     */
    suspend fun clear() = performSuspending(db, false, true) { it.run("DELETE FROM laps") }

    /** The laps in the order they were taken, again each time the table changes. */
    fun observeAll(): Flow<List<LapEntity>> = createFlow(db, false, arrayOf("laps")) { it.lapsInOrder() }
}
