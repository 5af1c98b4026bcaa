package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

/** Stands in for compose-runtime SnapshotMutationPolicy. */
public interface MutationPolicy extends SnapshotMutationPolicy<Object> {
}
