/*
 * Lays out all children at the same incoming constraints in a box as large as the biggest child in
 * each direction, and records that size into the shared SizeHolder. Each of the four intrinsic
 * queries returns the largest value its children report, or 0 when there are no children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IntrinsicMeasurePolicy implements CursorUtilMeasure {
    public final SizeHolder state;
    /**
     * Becomes true on the first lookahead measure and is never cleared; once set, ordinary passes
     * stop writing the size, so the lookahead result is the one kept.
     */
    public boolean initialized;

    public IntrinsicMeasurePolicy(SizeHolder sizeHolder) {
        this.state = sizeHolder;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        int maxWidth = ((MeasurementScope) list.get(0)).maxIntrinsicWidth(i);
        for (int index = 1; index <= list.size() - 1; index++) {
            int candidate = ((MeasurementScope) list.get(index)).maxIntrinsicWidth(i);
            if (candidate > maxWidth) {
                maxWidth = candidate;
            }
        }
        return maxWidth;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        // Takes the largest of the children's minimum heights, not the smallest, as
        // minIntrinsicWidth and the two max queries also do.
        int minHeight = ((MeasurementScope) list.get(0)).minIntrinsicHeight(i);
        for (int index = 1; index <= list.size() - 1; index++) {
            int candidate = ((MeasurementScope) list.get(index)).minIntrinsicHeight(i);
            if (candidate > minHeight) {
                minHeight = candidate;
            }
        }
        return minHeight;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        MutableValue size = this.state.size;
        ArrayList arrayList = new ArrayList(list.size());
        int count = list.size();
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < count; i++) {
            // Every child gets the parent's constraints unchanged; the layout's width and height
            // are the maxima over all children, 0 by 0 when there are none.
            Placeable placeable = ((MeasurementScope) list.get(i)).measure(constraints);
            maxWidth = Math.max(maxWidth, placeable.width);
            maxHeight = Math.max(maxHeight, placeable.height);
            arrayList.add(placeable);
        }
        // width in the high 32 bits, height in the low 32 bits
        if (measureScope.isLookingAhead()) {
            this.initialized = true;
            // Masking the height keeps it from sign-extending into the width's bits; for example
            // width 100 and height 40 pack to 100 * 2^32 + 40 = 429496729640.
            size.setValue(new SizeValue(maxHeight & 0xffffffffL | (long) maxWidth << 32));
        } else if (!this.initialized) {
            size.setValue(new SizeValue(maxHeight & 0xffffffffL | (long) maxWidth << 32));
        }
        return measureScope.layout(maxWidth, maxHeight, EmptyMap.INSTANCE, new PlacementBlock(arrayList, 1));
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        int minWidth = ((MeasurementScope) list.get(0)).minIntrinsicWidth(i);
        for (int index = 1; index <= list.size() - 1; index++) {
            int candidate = ((MeasurementScope) list.get(index)).minIntrinsicWidth(i);
            if (candidate > minWidth) {
                minWidth = candidate;
            }
        }
        return minWidth;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        int maxHeight = ((MeasurementScope) list.get(0)).maxIntrinsicHeight(i);
        for (int index = 1; index <= list.size() - 1; index++) {
            int candidate = ((MeasurementScope) list.get(index)).maxIntrinsicHeight(i);
            if (candidate > maxHeight) {
                maxHeight = candidate;
            }
        }
        return maxHeight;
    }
}
