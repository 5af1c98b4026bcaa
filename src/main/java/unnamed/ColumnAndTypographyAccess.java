package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;

/**
 * Column's measure policy, and the material3 typography local. Both are public in the libraries'
 * class files but internal to Kotlin callers, so they are reached from here.
 */
public final class ColumnAndTypographyAccess {
    /** columnMeasurePolicy */
    public static ColumnLayoutPolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, ComposerParam composer, int changed) {
        return ColumnLayoutPolicy.of(ColumnKt.columnMeasurePolicy(arrangement, alignment, ((DelegatingComposer) composer).composer, changed));
    }

    /** LocalTypography */
    public static CompositionLocal<?> typographyLocal() {
        return TypographyKt.getLocalTypography();
    }
}
