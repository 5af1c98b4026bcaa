package unnamed

import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import kotlin.reflect.KClass

/**
 * Room's database base under the names the generated SablierDb_Impl overrides: the open delegate
 * comes from createOpenHelper(), the required converters from getDaoFactories().
 */
abstract class Dispatcher : RoomDatabase() {
    abstract fun createOpenHelper(): OpenHelper

    abstract fun getDaoFactories(): java.util.LinkedHashMap<*, *>

    abstract fun getAutoMigrations(map: java.util.LinkedHashMap<*, *>): List<*>

    override fun createOpenDelegate(): RoomOpenDelegateMarker = createOpenHelper()

    @Suppress("UNCHECKED_CAST")
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> =
        getDaoFactories() as Map<KClass<*>, List<KClass<*>>>

    override fun clearAllTables(): Unit = throw UnsupportedOperationException("clearAllTables")

    /** The open connection starts the invalidation tracker, so flows see table changes. */
    fun handleOpen(connection: DbConnection) = internalInitInvalidationTracker(connection.raw)
}

/** Room's open delegate: schema version and the two identity hashes. */
abstract class OpenHelper(version: Int, identityHash: String, legacyIdentityHash: String) :
    RoomOpenDelegate(version, identityHash, legacyIdentityHash)

/** The open delegate seen through DbConnection and SchemaCheckResult. */
abstract class DatabaseSchemaDelegate(version: Int, identityHash: String, legacyIdentityHash: String) :
    OpenHelper(version, identityHash, legacyIdentityHash) {
    abstract fun createAllTables(connection: DbConnection)
    abstract fun dropAllTables(connection: DbConnection)
    abstract fun onCreate(connection: DbConnection)
    abstract fun onOpen(connection: DbConnection)
    abstract fun onPreMigrate(connection: DbConnection)
    abstract fun onPostMigrate(connection: DbConnection)
    abstract fun validateMigration(connection: DbConnection): SchemaCheckResult

    final override fun createAllTables(connection: SQLiteConnection) = createAllTables(DbConnection(connection))
    final override fun dropAllTables(connection: SQLiteConnection) = dropAllTables(DbConnection(connection))
    final override fun onCreate(connection: SQLiteConnection) = onCreate(DbConnection(connection))
    final override fun onOpen(connection: SQLiteConnection) = onOpen(DbConnection(connection))
    final override fun onPreMigrate(connection: SQLiteConnection) = onPreMigrate(DbConnection(connection))
    final override fun onPostMigrate(connection: SQLiteConnection) = onPostMigrate(DbConnection(connection))
    final override fun onValidateSchema(connection: SQLiteConnection): ValidationResult =
        validateMigration(DbConnection(connection)).let { ValidationResult(it.isValid, it.message) }
}

class SchemaCheckResult(@JvmField val isValid: Boolean, @JvmField val message: String?)

/** A column as Room's TableInfo.Column compares it (type affinity, default values). */
class ColumnSchema(name: String, type: String, notNull: Boolean, primaryKeyPosition: Int, defaultValue: String?, createdFrom: Int) {
    @JvmField val column = TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
}

/** A table as Room's TableInfo compares it. */
class TableSchema(@JvmField val info: TableInfo) {
    constructor(name: String, columns: Map<String, ColumnSchema>, foreignKeys: Set<*>, indices: Set<*>) : this(
        @Suppress("UNCHECKED_CAST")
        TableInfo(name, columns.mapValues { it.value.column }, foreignKeys as Set<TableInfo.ForeignKey>, indices as Set<TableInfo.Index>)
    )

    override fun equals(other: Any?) = other is TableSchema && info == other.info
    override fun hashCode() = info.hashCode()
    override fun toString() = info.toString()
}

/** A SQLite connection; prepare hands back the statement as a Cursor. */
open class Database(@JvmField val raw: SQLiteConnection) : SQLiteConnection by raw {
    override fun prepare(sql: String): Cursor = Cursor(raw.prepare(sql))

    fun query(sql: String): Cursor = prepare(sql)
}

/** The connection handed to the schema callbacks. */
class DbConnection(raw: SQLiteConnection) : Database(raw)

/** A prepared statement, also read row by row as a cursor. */
open class Cursor(@JvmField val raw: SQLiteStatement) : SQLiteStatement by raw {
    fun moveToNext(): Boolean = step()

    fun getString(index: Int): String = getText(index)
}

object CursorUtil {
    @JvmStatic
    fun getColumnIndex(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor.raw, name)

    /** A hash map capacity that holds [size] entries without rehashing, as Kotlin's mapCapacity. */
    @JvmStatic
    fun mapCapacity(size: Int): Int = if (size < 3) size + 1 else if (size < (1 shl 30)) size + size / 3 else Int.MAX_VALUE

    @JvmStatic
    fun capacityFor(size: Int): Int = mapCapacity(size)

    /**
     * Throws the exception of a failed result that a suspend lambda's invokeSuspend is handed. The raw
     * value is boxed as a Result as it is, so getOrThrow throws exactly for a failure.
     */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        Result.success(result).getOrThrow()
    }
}

/** Room's tracker over the listed tables. */
class InvalidationTracker(
    database: RoomDatabase,
    shadowTablesMap: Map<String, String>,
    viewTables: Map<String, Set<String>>,
    vararg tableNames: String,
) : androidx.room.InvalidationTracker(database, shadowTablesMap, viewTables, *tableNames)

/** A DAO made on first use. */
class DaoHolder(initializer: DaoInitializer) : Lazy<Any> by lazy(initializer)

/** Makes the DAO of the given holder index: 0 alarms, 1 laps, 2 timers, 3 clocks. */
class DaoInitializer(private val db: fr.sydetia.sablier.data.SablierDb, private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> AlarmRepository(db)
        1 -> LapDao(db)
        2 -> TimerRepository(db)
        else -> ClockDao(db)
    }
}

object EmptyDaoList : List<Nothing> by emptyList()

object Reflection {
    @JvmStatic
    fun kotlinClassOf(type: Class<*>): KClass<*> = type.kotlin
}
