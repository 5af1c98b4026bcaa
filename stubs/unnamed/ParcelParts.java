package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/*
 * play-services SafeParcelable parts that ParcelableResult uses, under invented names.
 * Package-private.
 */

/** AbstractSafeParcelable. */
abstract class ParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}

/** Merged Parcelable.Creator; case 11 is ParcelableResult, whose read side is not known here. */
final class ParcelCreator implements Parcelable.Creator {
    final int kind;

    ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableResult[size];
    }
}
