package unnamed;

/** Stands in for the value a compose-ui ValueObserver node holds. */
public interface StateValue {
}
