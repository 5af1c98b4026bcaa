package unnamed;

/** Stands in for compose-ui SemanticsPropertyReceiver. */
public interface EventSink extends androidx.compose.ui.semantics.SemanticsPropertyReceiver {
    /** A value under one of the invented keys (EventKey); they have no real key to set. */
    default void put(Object key, Object value) {
    }

    default void set(SemanticsPropertyKey key, Object value) {
        set(key.key, value);
    }
}
