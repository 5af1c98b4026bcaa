package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Row's measure policy, and the weight modifier of a row's child. Both are public in the library's
 * class files but internal to Kotlin callers, so they are reached from here.
 */
public final class gx1 {
    /** rowMeasurePolicy */
    public static hx1 a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, lw composer, int changed) {
        return hx1.of(RowKt.rowMeasurePolicy(arrangement, alignment, ((wl0) composer).composer, changed));
    }

    /** RowScope.weight */
    public static Modifier weight(float weight, boolean fill) {
        return new LayoutWeightElement(weight, fill);
    }
}
