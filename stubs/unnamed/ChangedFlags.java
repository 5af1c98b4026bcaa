package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Stands in for compose-runtime's restart helpers (H = updateChangedFlags); hands on to the real one. */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
