/*
 * A parcelable result that carries an int code and two nested parcelables. writeToParcel frames
 * them as fields 1, 2 and 3 inside one object, and the shared creator rebuilds instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResult extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableResult> CREATOR = new ParcelCreator(11);
    public final int code;
    public final Parcelable payload;
    public final Parcelable extras;

    public ParcelableResult(int code, Parcelable payload, Parcelable extras) {
        this.code = code;
        this.payload = payload;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The header value returned here must reach endObject after every field is written.
        int header = ListUtil.beginObject(out, 20293);

        // Field 1 is announced as four bytes, matched by the single writeInt that follows.
        ListUtil.writeHeader(out, 1, 4);
        out.writeInt(code);
        ListUtil.writeParcelable(out, 2, payload, flags);
        ListUtil.writeParcelable(out, 3, extras, flags);

        ListUtil.endObject(out, header);
    }
}
