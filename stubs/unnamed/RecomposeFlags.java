package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/* Stands in for compose-runtime updateChangedFlags (RecomposeScopeImpl.kt), handing on to it. */
public final class RecomposeFlags {
    private RecomposeFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
