package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/* Stands in for the Compose CompositionLocalMap as currentLocals() gives it back (a gm1). */
public final class LocalMap extends gm1 {
    public LocalMap(CompositionLocalMap map) {
        super(map);
    }
}
