package unnamed;

import androidx.compose.ui.unit.Density;

/** Stands in for compose-ui-unit Density, with the dp conversion on a raw float. */
public interface DensityScope extends Density {
    default float toDp(int px) {
        return px / getDensity();
    }
}
