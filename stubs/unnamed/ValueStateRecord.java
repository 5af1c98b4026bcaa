package unnamed;

/** Stands in for compose-runtime DynamicValueHolder (the value in a mutable state). */
public final class ValueStateRecord implements StateRecord {
    public final PolicyMutableState state;

    public ValueStateRecord(PolicyMutableState state) {
        this.state = state;
    }
}
