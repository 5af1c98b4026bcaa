package unnamed

import androidx.room.RoomDatabase
import kotlin.coroutines.CoroutineContext

object CoroutineExecutor {
    /** The dispatcher Room runs the queries of [db] on. */
    @JvmStatic
    fun dispatcherFor(db: RoomDatabase): CoroutineContext = db.getQueryContext()
}
