package unnamed;

import android.widget.EdgeEffect;
import androidx.core.widget.EdgeEffectCompat;

/** Stands in for compose-foundation EdgeEffectWrapper: the four edge effects. */
public class EdgeFlags {
    public EdgeEffect top;
    public EdgeEffect bottom;
    public EdgeEffect left;
    public EdgeEffect right;

    public EdgeEffect top() {
        return top;
    }

    public EdgeEffect bottom() {
        return bottom;
    }

    public EdgeEffect left() {
        return left;
    }

    public EdgeEffect right() {
        return right;
    }

    /** True when the effect is stretched. */
    public static boolean isSet(EdgeEffect effect) {
        return effect != null && EdgeEffectCompat.getDistance(effect) != 0f;
    }

    /** True while the effect is still animating. */
    public static boolean isActive(EdgeEffect effect) {
        return effect != null && !effect.isFinished();
    }
}
