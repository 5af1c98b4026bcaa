package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/*
 * Row's measure policy and the material3 color scheme local: public in the libraries' class files
 * but internal to Kotlin callers, so they are reached from here (as ColumnAndTypographyAccess does for Column).
 */
final class LayoutAccess {
    private LayoutAccess() {
    }

    static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    static CompositionLocal<?> colorSchemeLocal() {
        return ColorSchemeKt.getLocalColorScheme();
    }
}
