package unnamed;

import java.util.Queue;
import kotlin.coroutines.Continuation;

/** Stands in for the kotlinx-coroutines channel a collector waits on (channel head, suspending await). */
public abstract class Publisher {
    public Queue<Object> channel;

    /** Waits for the next value; returns COROUTINE_SUSPENDED when it suspends. */
    public abstract Object awaitValue(boolean receive, Continuation continuation);
}
