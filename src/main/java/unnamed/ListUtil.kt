package unnamed

import android.content.Context

object ListUtil {
    /**
     * The application context, set by SablierApp when its context is attached: widgets and configuration screens read
     * their strings in constructors and field initialisers, before any Activity context exists.
     */
    @JvmStatic
    lateinit var appContext: Context

    /** The app string [id], formatted with [args] when there are any. */
    @JvmStatic
    fun getString(args: Array<out Any?>, id: Int): String {
        val context = localizedContext(appContext)
        return if (args.isEmpty()) context.getString(id) else context.getString(id, *args)
    }

    /** The list as it is (an int list of ids). */
    @JvmStatic
    fun build(ids: List<Int>): List<Int> = ids
}
