package unnamed;

/** Stands in for compose-runtime's Snapshot.withoutReadObservation steps; hands on to the real Snapshot. */
public final class SnapshotKt {
    private SnapshotKt() {
    }

    public static Snapshot currentSnapshot() {
        return Snapshot.of(androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrentThreadSnapshot());
    }

    /** Makes a non-observing child of snapshot current and returns the one it replaced. */
    public static Snapshot makeCurrent(Snapshot snapshot) {
        return Snapshot.of(androidx.compose.runtime.snapshots.Snapshot.Companion.makeCurrentNonObservable(snapshot == null ? null : snapshot.snapshot));
    }

    @SuppressWarnings("unchecked")
    public static void restoreCurrent(Snapshot snapshot, Snapshot current, StateFunction readObserver) {
        androidx.compose.runtime.snapshots.Snapshot.Companion.restoreNonObservable(
                snapshot == null ? null : snapshot.snapshot, current == null ? null : current.snapshot, (kotlin.jvm.functions.Function1) readObserver);
    }
}
