package unnamed;

/** Stands in for compose-runtime DynamicValueHolder (the value in a mutable state). */
public final class DynamicValueHolder implements LocalValueHolder {
    public final PolicyMutableState state;

    public DynamicValueHolder(PolicyMutableState state) {
        this.state = state;
    }
}
