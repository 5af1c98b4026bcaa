package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Stands in for kotlin's empty collections. */
public final class EmptyCollections {
    public static final Map emptyMap = MapsKt.emptyMap();

    private EmptyCollections() {
    }
}
