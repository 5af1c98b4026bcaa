package unnamed;

import androidx.compose.ui.unit.Density;

/** Stands in for compose-ui-unit Density, with the dp conversion on a raw float. */
public interface DensityScope extends Density {
    default float toDp(int px) {
        return px / getDensity();
    }

    /** A packed sp TextUnit in pixels (linear font scale). */
    default float toPx(long textUnit) {
        return Float.intBitsToFloat((int) textUnit) * getFontScale() * getDensity();
    }
}
