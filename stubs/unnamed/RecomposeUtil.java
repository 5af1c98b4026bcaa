// Stands in for compose-runtime's updateChangedFlags (RecomposeScopeImplKt) under its invented name.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RecomposeUtil {
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
