package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for compose-ui SemanticsConfiguration: the properties set on it, whether it merges its
 * descendants (skipped) and whether it clears theirs (sticky).
 */
public final class PointerState implements EventSink {
    public boolean skipped;
    public boolean sticky;
    public final Map<Object, Object> values = new LinkedHashMap<>();

    @Override
    public <T> void set(androidx.compose.ui.semantics.SemanticsPropertyKey<T> key, T value) {
        values.put(key, value);
    }
}
