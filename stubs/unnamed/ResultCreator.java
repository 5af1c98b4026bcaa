// Stand-in for the Parcelable.Creator of androidx.activity.result.ActivityResult (kind 0, the only one used).
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

final class ResultCreator implements Parcelable.Creator {
    ResultCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // Reads back what ActivityResult.writeToParcel wrote: the code, a 0/1 flag, then the Intent.
        int code = in.readInt();
        return new ActivityResult(in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in), code);
    }

    @Override
    public Object[] newArray(int size) {
        return new ActivityResult[size];
    }
}
