package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/*
 * The view model's table flows: Room's createFlow runs the query again each time one of the
 * tables changes, handing the connection to a query function.
 */

object ColorUtils {
    @JvmStatic
    fun createFlow(db: RoomDatabase, tables: Array<String>, query: StateFunction): Flow<Any?> =
        createFlow(db, false, tables) { query(QueryConnection(it)) }

    /** Compose's Color equality on the packed value. */
    @JvmStatic
    fun equalColors(first: Long, second: Long): Boolean = first == second

    /** Kotlin's use: runs [block] on [resource], then closes it. */
    inline fun <T : java.io.Closeable?, R> withResource(resource: T, block: (T) -> R): R = resource.use(block)
}

object Closer {
    /** kotlinx.coroutines' stateIn. */
    @JvmStatic
    fun stateIn(flow: Flow<Any?>, scope: CoroutineScope, started: SharingStarted, initial: Any?): StateFlow<Any?> =
        flow.stateIn(scope, started, initial)

    /** Closes [closeable], as `use` does at its end. */
    @JvmStatic
    fun close(closeable: AutoCloseable?) {
        closeable?.close()
    }
}

object InitialValues {
    @JvmField
    val EMPTY: List<Nothing> = emptyList()
}

object SharingConfig {
    /** Shared while collected, and 5 s more (a configuration change keeps the query). */
    @JvmField
    val DEFAULT: SharingStarted = SharingStarted.WhileSubscribed(5_000)
}

/** The alarms query (kind 5): every alarm by time of day. */
class TriggerFilterBuilder(private val kind: Int) : StateFunction {
    override fun invoke(p1: Any?): Any? = DispatchFunction(kind).invoke(p1)
}

/** The world clocks query (kind 12). */
class QueryCallbacks(private val kind: Int) : StateFunction {
    override fun invoke(p1: Any?): Any? = (p1 as Database).raw.citiesInOrder()
}

/** The laps query (kind 10). */
class QueryParams(private val kind: Int, private val unused: Byte) : StateFunction {
    override fun invoke(p1: Any?): Any? = (p1 as Database).raw.lapsInOrder()
}

/** The connection of the query bodies: y prepares a statement. */
class QueryConnection(raw: androidx.sqlite.SQLiteConnection) : Database(raw) {
    fun y(sql: String): QueryStatement = QueryStatement(raw.prepare(sql))
}

/** A statement of the query bodies: u steps to the next row, h reads a text column. */
class QueryStatement(raw: androidx.sqlite.SQLiteStatement) : Cursor(raw) {
    fun u(): Boolean = step()

    fun h(index: Int): String = getText(index)
}

object ColumnUtil {
    @JvmStatic
    fun getColumnIndex(statement: QueryStatement, name: String): Int = CursorUtil.getColumnIndex(statement, name)
}
