package unnamed;

/** Stands in for compose-runtime Snapshot; wraps the real one. */
public final class Snapshot {
    public final androidx.compose.runtime.snapshots.Snapshot snapshot;

    public Snapshot(androidx.compose.runtime.snapshots.Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    static Snapshot of(androidx.compose.runtime.snapshots.Snapshot snapshot) {
        return snapshot == null ? null : new Snapshot(snapshot);
    }

    public StateFunction getReadObserver() {
        kotlin.jvm.functions.Function1<Object, kotlin.Unit> observer = snapshot.getReadObserver();
        // Each call wraps the observer anew, unlike compose's stored function.
        return observer == null ? null : observer::invoke;
    }
}
