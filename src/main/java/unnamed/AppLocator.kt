package unnamed

import android.content.Context
import androidx.room.util.TableInfo
import fr.sydetia.sablier.SablierApp

object AppLocator {
    /** The application object, from any context of the app. */
    @JvmStatic
    fun from(context: Context): SablierApp = context.applicationContext as SablierApp

    /** The view model, from a view-model initializer's extras (DispatchFunction 10 and 13). */
    @JvmStatic
    fun locate(holder: ComponentHolder): SablierViewModel = SablierViewModel(holder.application)

    /** The schema of [table] as the database holds it. */
    @JvmStatic
    fun readTableSchema(connection: DbConnection, table: String): TableSchema = TableSchema(TableInfo.read(connection.raw, table))
}
