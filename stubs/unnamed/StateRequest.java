package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

/** Stands in for compose-runtime ProvidedValue (a local with its value, policy, compute and dynamic flag). */
public final class StateRequest {
    public final Object local;
    public final Object value;
    public final boolean explicitNull;
    public final SnapshotMutationPolicy<Object> policy;
    public final StateFunction compute;
    public final boolean dynamic;

    public StateRequest(Object local, Object value, boolean explicitNull, SnapshotMutationPolicy<Object> policy, StateFunction compute, boolean dynamic) {
        this.local = local;
        this.value = value;
        this.explicitNull = explicitNull;
        this.policy = policy;
        this.compute = compute;
        this.dynamic = dynamic;
    }

    public Object currentValue() {
        return value;
    }
}
