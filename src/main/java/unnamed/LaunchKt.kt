package unnamed

import androidx.room.util.dropFtsSyncTriggers

object LaunchKt {
    /** After the migration steps, Room's FTS sync triggers are dropped (they are recreated on open). */
    @JvmStatic
    fun afterMigration(connection: DbConnection) = dropFtsSyncTriggers(connection.raw)
}
