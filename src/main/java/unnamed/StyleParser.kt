package unnamed

import androidx.sqlite.execSQL

object StyleParser {
    @JvmStatic
    fun execute(connection: Database, sql: String) = connection.raw.execSQL(sql)
}
