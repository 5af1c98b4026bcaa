package unnamed;

/** Stands in for the compose-ui node interface that takes a new value. */
public interface ValueObserver {
    void setValue(StateValue value);
}
