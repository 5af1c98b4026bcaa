// Stand-in for compose-foundation's TextFieldScrollerPosition: a scroll offset and an orientation,
// each in a real snapshot state.
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class OrientedSize {
    public static final Object companion = new Object();

    public final MutableFloatState offset;
    public final MutableState orientation;

    public OrientedSize(Object orientation, float offset) {
        this.offset = PrimitiveSnapshotStateKt.mutableFloatStateOf(offset);
        this.orientation = SnapshotStateKt.mutableStateOf(orientation, SnapshotStateKt.structuralEqualityPolicy());
    }
}
