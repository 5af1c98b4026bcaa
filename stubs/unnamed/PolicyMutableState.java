package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** Stands in for compose-runtime's mutableStateOf(value, policy); hands on to the real state. */
public final class PolicyMutableState {
    public final MutableState<Object> state;

    public PolicyMutableState(Object value, SnapshotMutationPolicy<Object> policy) {
        this.state = SnapshotStateKt.mutableStateOf(value, policy);
    }

    public void setValue(Object value) {
        state.setValue(value);
    }
}
