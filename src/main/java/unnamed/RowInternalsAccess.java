package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Row's measure policy, and the weight modifier of a row's child. Both are public in the library's
 * class files but internal to Kotlin callers, so they are reached from here.
 */
public final class RowInternalsAccess {
    /** rowMeasurePolicy */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, ComposerParam composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, ((DelegatingComposer) composer).composer, changed);
    }

    /** RowScope.weight */
    public static Modifier weight(float weight, boolean fill) {
        return new LayoutWeightElement(weight, fill);
    }
}
