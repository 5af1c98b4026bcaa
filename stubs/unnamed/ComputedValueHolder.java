package unnamed;

/** Stands in for compose-runtime ComputedValueHolder (the value computed from the locals). */
public final class ComputedValueHolder implements LocalValueHolder {
    public final StateFunction compute;

    public ComputedValueHolder(StateFunction compute) {
        this.compute = compute;
    }
}
