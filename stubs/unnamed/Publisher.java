package unnamed;

import java.util.Queue;
import kotlin.coroutines.Continuation;

/** Stands in for the kotlinx-coroutines channel a collector waits on (channel head, suspending await). */
public abstract class Publisher {
    public Queue<Object> channel;

    /** Waits for the next value; returns COROUTINE_SUSPENDED when it suspends. */
    public abstract Object awaitValue(boolean receive, Continuation continuation);

    /** As datastore's store: its coordinator's version counter and its in-memory cache. */
    public final DataCache cache = new DataCache();
    private final VersionCounter counter = new VersionCounter();

    public VersionCounter sequencer() {
        return counter;
    }
}
