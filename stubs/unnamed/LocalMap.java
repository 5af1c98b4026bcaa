package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/* Stands in for the Compose CompositionLocalMap as ComposerImpl.currentLocals() gives it back. */
public final class LocalMap extends LocalsMap {
    public LocalMap(CompositionLocalMap map) {
        super(map);
    }
}
