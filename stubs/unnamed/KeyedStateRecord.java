package unnamed;

/** Stands in for compose-runtime ComputedValueHolder (the value computed from the locals). */
public final class KeyedStateRecord implements StateRecord {
    public final StateFunction compute;

    public KeyedStateRecord(StateFunction compute) {
        this.compute = compute;
    }
}
