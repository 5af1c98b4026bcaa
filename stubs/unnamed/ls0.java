package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Stands in for compose-runtime's restart helpers (H = updateChangedFlags); hands on to the real one. */
public final class ls0 {
    private ls0() {
    }

    public static int H(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
