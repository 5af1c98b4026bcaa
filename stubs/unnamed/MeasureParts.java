package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/*
 * compose-ui layout parts that IntrinsicMeasurePolicy (compose-animation's AnimatedContent measure
 * policy) uses, under invented names. Package-private.
 */

/** MeasurePolicy with its intrinsic measurements. */
interface CursorUtilMeasure {
    MeasureResult measure(MeasureScope scope, List measurables, long constraints);

    int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height);

    int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width);

    int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height);

    int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width);
}

/** MutableState, which it extends. */
interface MutableValue extends androidx.compose.runtime.MutableState<Object> {
}

/** Holds the measured content size as state. */
final class SizeHolder {
    MutableValue size;
}

/** IntSize boxed: width in the high 32 bits, height in the low 32 bits. */
final class SizeValue {
    final long packed;

    SizeValue(long packed) {
        this.packed = packed;
    }
}

/** Placement lambda over the measured children; the scope the layout hands it to places them. */
final class PlacementBlock implements Function1<Object, Unit> {
    final ArrayList placeables;
    final int kind;

    PlacementBlock(ArrayList placeables, int kind) {
        this.placeables = placeables;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object placementScope) {
        return Unit.INSTANCE;
    }
}

/** kotlin.collections.EmptyMap, reached through emptyMap(). */
final class EmptyMap {
    static final Map INSTANCE = MapsKt.emptyMap();
}
