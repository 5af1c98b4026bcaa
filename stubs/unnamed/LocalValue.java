package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** Stands in for a compose-runtime CompositionLocal; wraps the real one. */
public final class LocalValue {
    public final ProvidableCompositionLocal<Object> local;

    public LocalValue(ProvidableCompositionLocal<Object> local) {
        this.local = local;
    }
}
