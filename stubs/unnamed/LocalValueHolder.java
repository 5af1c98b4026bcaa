package unnamed;

/** Stands in for compose-runtime's CompositionLocal ValueHolder. */
public interface LocalValueHolder {
}
