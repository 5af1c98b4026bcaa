// Stand-in for a saveable range: start and end in real snapshot states, plus one extra value.
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class RangeSpec {
    public final MutableFloatState start;
    public final MutableFloatState end;
    public final Object extra;

    public RangeSpec(float start, float end, Object extra) {
        this.start = PrimitiveSnapshotStateKt.mutableFloatStateOf(start);
        this.end = PrimitiveSnapshotStateKt.mutableFloatStateOf(end);
        this.extra = extra;
    }
}
