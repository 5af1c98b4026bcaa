package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;

/* Stands in for compose-foundation's rowMeasurePolicy and the weight element (internal to Kotlin callers). */
public final class RowPolicies {
    public static RowPolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, ComposerImpl composer, int changed) {
        return Rows.measurePolicy(arrangement, alignment, composer, changed);
    }

    static androidx.compose.ui.Modifier weight(float weight, boolean fill) {
        return new LayoutWeightElement(weight, fill);
    }
}
