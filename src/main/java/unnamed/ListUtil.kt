package unnamed

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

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

    /*
     * play-services SafeParcelWriter. A field header is (size shl 16 or id), or 0xFFFF0000 or id
     * followed by the size; an object or a nested parcelable is written with a size fixed at its end.
     */
    @JvmStatic
    fun beginObject(out: Parcel, id: Int): Int {
        out.writeInt(-0x10000 or id)
        out.writeInt(0)
        return out.dataPosition()
    }

    @JvmStatic
    fun endObject(out: Parcel, start: Int) {
        val end = out.dataPosition()
        out.setDataPosition(start - 4)
        out.writeInt(end - start)
        out.setDataPosition(end)
    }

    @JvmStatic
    fun writeHeader(out: Parcel, id: Int, size: Int) {
        if (size >= 0xFFFF) {
            out.writeInt(-0x10000 or id)
            out.writeInt(size)
        } else {
            out.writeInt(size shl 16 or id)
        }
    }

    /** A null value writes nothing. */
    @JvmStatic
    fun writeParcelable(out: Parcel, id: Int, value: Parcelable?, flags: Int) {
        if (value == null) return
        val start = beginObject(out, id)
        value.writeToParcel(out, flags)
        endObject(out, start)
    }
    /** stringResource: the string [id] of the composition running on this thread, formatted with [args]. */
    @JvmStatic
    fun stringResource(args: Array<out Any?>, id: Int): String = ComposerUpdates.stringResource(arrayOf(*args), id)

    /** pluralStringResource: the plural [id] for [count] (the text takes no argument). */
    @JvmStatic
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun pluralResource(id: Int, count: Int): String =
        ComposeBridge.current.get()!!.get()!!.consume(androidx.compose.ui.platform.LocalContext).resources.getQuantityString(id, count)

    /** Updater.set: applies [value] to the current layout node when it is new or changed. */
    @JvmStatic
    fun setProperty(composer: ComposerParam, setter: NodeSetter, value: Any?) = ComposerUpdates.set(composer, setter, value)

    /** Follows the key hash set: setProperty has already applied it, so nothing is left to do. */
    @JvmStatic
    fun syncHash(composer: ComposerParam) {
    }

    /** The list as it is (an int list of ids). */
    @JvmStatic
    fun build(ids: List<Int>): List<Int> = ids

    /** compose-ui-geometry's Rect(offset, size), each packed as two floats (x or width high, y or height low). */
    @JvmStatic
    fun rectOf(offset: Long, size: Long): androidx.compose.ui.geometry.Rect {
        val left = Float.fromBits((offset ushr 32).toInt())
        val top = Float.fromBits(offset.toInt())
        return androidx.compose.ui.geometry.Rect(left, top, left + Float.fromBits((size ushr 32).toInt()), top + Float.fromBits(size.toInt()))
    }
}
