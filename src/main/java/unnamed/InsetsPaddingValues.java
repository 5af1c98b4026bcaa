/*
 * Presents window insets as Compose padding values. Each side's inset is read with the stored
 * density and converted through toDp; left and right also take the layout direction, while top and
 * bottom do not. Two instances are equal when both the insets and the density are equal.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class InsetsPaddingValues implements PaddingValues {
    public final InsetsValues insets;
    public final DensityValue density;

    public InsetsPaddingValues(InsetsValues insets, DensityValue density) {
        this.insets = insets;
        this.density = density;
    }

    @Override
    public final float calculateLeftPadding(LayoutDirection direction) {
        InsetsValues insets = this.insets;
        DensityScope density = this.density;
        // The insets resolve the left side for the given direction, so in right-to-left layouts
        // this can differ from the right side.
        return density.toDp(insets.getLeft(density, direction));
    }

    @Override
    public final float calculateRightPadding(LayoutDirection direction) {
        InsetsValues insets = this.insets;
        DensityScope density = this.density;
        return density.toDp(insets.getRight(density, direction));
    }

    @Override
    public final float calculateTopPadding() {
        InsetsValues insets = this.insets;
        DensityScope density = this.density;
        // Top padding ignores layout direction.
        return density.toDp(insets.getTop(density));
    }

    @Override
    public final float calculateBottomPadding() {
        InsetsValues insets = this.insets;
        DensityScope density = this.density;
        return density.toDp(insets.getBottom(density));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof InsetsPaddingValues)) {
                return false;
            }
            InsetsPaddingValues insetsPaddingValues = (InsetsPaddingValues) obj;
            return DispatchUtil.areEqual(this.insets, insetsPaddingValues.insets) && density.equals(insetsPaddingValues.density);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both fields as 31 × insets hash + density hash, matching the two fields equals
        // compares.
        return density.hashCode() + ((insets.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "InsetsPaddingValues(insets=" + insets + ", density=" + density + ')';
    }
}
