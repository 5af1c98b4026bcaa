package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/* Stands in for compose-foundation's columnMeasurePolicy. */
public final class ColumnPolicies {
    public static ColumnPolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, ComposerImpl composer, int changed) {
        return Columns.measurePolicy(arrangement, alignment, composer, changed);
    }
}
