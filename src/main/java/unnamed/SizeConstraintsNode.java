/*
 * Layout node that applies optional min and max width and height bounds to the child it measures;
 * the bounds are in dp, with NaN meaning unset. resolveConstraints turns the bounds into packed
 * pixel constraints, and measure and every intrinsic query use its result. Because the fields are
 * read on each call, a change takes effect at the next measure.
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class SizeConstraintsNode extends ModifierNode implements LayoutModifierNode {
    public float minWidth;
    public float minHeight;
    public float maxWidth;

    public float maxHeight;
    /**
     * When true, measure clamps the incoming constraints into the resolved ones, and intrinsic
     * queries pass the cross-axis size through unchanged. When false, set bounds replace the
     * incoming ones, and the cross-axis size is constrained first.
     */
    public boolean useIntrinsics;

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int i) {
        long resolved = resolveConstraints(scope);
        // When the resolved height is fixed, its max is returned without asking the child;
        // otherwise the child's answer is clamped into the resolved height range.
        return ConstraintValues.hasFixedHeight(resolved) ? ConstraintValues.maxHeight(resolved) : ConstraintMath.constrainHeight(measurable.minIntrinsicHeight(!this.useIntrinsics ? ConstraintMath.constrainWidth(i, resolved) : i), resolved);
    }

    // Rounds the dp bounds to pixel constraints; a NaN bound stays open.
    public final long resolveConstraints(MeasureScope scope) {
        int maxWidthPx;
        int maxHeightPx;
        int minWidthPx;
        int minHeightPx = 0;
        if (Float.isNaN(this.maxWidth)) {
            maxWidthPx = Integer.MAX_VALUE;
        } else {
            maxWidthPx = scope.roundToPx(this.maxWidth);
            // A negative rounded bound is raised to 0.
            if (maxWidthPx < 0) {
                maxWidthPx = 0;
            }
        }

        if (Float.isNaN(this.maxHeight)) {
            maxHeightPx = Integer.MAX_VALUE;
        } else {
            maxHeightPx = scope.roundToPx(this.maxHeight);
            if (maxHeightPx < 0) {
                maxHeightPx = 0;
            }
        }

        if (Float.isNaN(this.minWidth)) {
            minWidthPx = 0;
        } else {
            minWidthPx = scope.roundToPx(this.minWidth);
            if (minWidthPx < 0) {
                minWidthPx = 0;
            }
            // The min is capped at the max so the pair stays ordered; for example, a min of 120 px
            // with a max of 80 px becomes 80.
            if (minWidthPx > maxWidthPx) {
                minWidthPx = maxWidthPx;
            }
            // After the cap, a min equal to Integer.MAX_VALUE implies an unbounded max. It is
            // reset to 0, so an infinite minimum is never produced.
            if (minWidthPx == Integer.MAX_VALUE) {
                minWidthPx = 0;
            }
        }

        if (!Float.isNaN(this.minHeight)) {
            int heightPx = scope.roundToPx(this.minHeight);
            if (heightPx < 0) {
                heightPx = 0;
            }
            if (heightPx > maxHeightPx) {
                heightPx = maxHeightPx;
            }
            // Same rules as for width: an unset or infinite minimum height leaves 0.
            if (heightPx != Integer.MAX_VALUE) {
                minHeightPx = heightPx;
            }
        }

        return ConstraintMath.create(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int i) {
        long resolved = resolveConstraints(scope);
        return ConstraintValues.hasFixedWidth(resolved) ? ConstraintValues.maxWidth(resolved) : ConstraintMath.constrainWidth(measurable.minIntrinsicWidth(!this.useIntrinsics ? ConstraintMath.constrainHeight(i, resolved) : i), resolved);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        long resolved = resolveConstraints(scope);
        if (this.useIntrinsics) {
            constraints = ConstraintMath.constrain(constraints, resolved);
        } else {
            int minWidthPx;
            // A set min width wins over the incoming one. An unset one keeps the incoming min but
            // lowers it to the resolved max, so an incoming min of 300 px with a max width of 200
            // px gives 200.
            if (!Float.isNaN(this.minWidth)) {
                minWidthPx = ConstraintValues.minWidth(resolved);
            } else {
                minWidthPx = ConstraintValues.minWidth(constraints);
                int limit = ConstraintValues.maxWidth(resolved);
                if (minWidthPx > limit) {
                    minWidthPx = limit;
                }
            }

            int maxWidthPx;
            // A set max width wins. An unset one keeps the incoming max but raises it to the
            // resolved min, keeping the min at or below the max.
            if (!Float.isNaN(this.maxWidth)) {
                maxWidthPx = ConstraintValues.maxWidth(resolved);
            } else {
                maxWidthPx = ConstraintValues.maxWidth(constraints);
                int floor = ConstraintValues.minWidth(resolved);
                if (maxWidthPx < floor) {
                    maxWidthPx = floor;
                }
            }

            int minHeightPx;
            if (!Float.isNaN(this.minHeight)) {
                minHeightPx = ConstraintValues.minHeight(resolved);
            } else {
                minHeightPx = ConstraintValues.minHeight(constraints);
                int limit = ConstraintValues.maxHeight(resolved);
                if (minHeightPx > limit) {
                    minHeightPx = limit;
                }
            }

            int maxHeightPx;
            if (!Float.isNaN(this.maxHeight)) {
                maxHeightPx = ConstraintValues.maxHeight(resolved);
            } else {
                maxHeightPx = ConstraintValues.maxHeight(constraints);
                int floor = ConstraintValues.minHeight(resolved);
                if (maxHeightPx < floor) {
                    maxHeightPx = floor;
                }
            }
            constraints = ConstraintMath.create(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx);
        }
        // The child is measured once with the final constraints, and this node takes exactly the
        // child's size.
        Placeable placeable = measurable.measure(constraints);
        return scope.layout(placeable.width, placeable.height, MapsKt.emptyMap(), new PlaceLambda(placeable, 9));
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int i) {
        long resolved = resolveConstraints(scope);
        // Width intrinsics mirror the height ones: a fixed resolved width answers directly;
        // otherwise the child's result is clamped into the resolved width range.
        return ConstraintValues.hasFixedWidth(resolved) ? ConstraintValues.maxWidth(resolved) : ConstraintMath.constrainWidth(measurable.maxIntrinsicWidth(!this.useIntrinsics ? ConstraintMath.constrainHeight(i, resolved) : i), resolved);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int i) {
        long resolved = resolveConstraints(scope);
        return ConstraintValues.hasFixedHeight(resolved) ? ConstraintValues.maxHeight(resolved) : ConstraintMath.constrainHeight(measurable.maxIntrinsicHeight(!this.useIntrinsics ? ConstraintMath.constrainWidth(i, resolved) : i), resolved);
    }
}
