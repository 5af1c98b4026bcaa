package unnamed;

import androidx.collection.LongSparseArray;
import androidx.compose.ui.input.pointer.PointerInputChange;

/* Stands in for compose-ui InternalPointerEvent: the changes by pointer id. */
public final class InternalPointerEvent {
    public final PointerChanges changes;

    public InternalPointerEvent(PointerChanges changes) {
        this.changes = changes;
    }
}

/* The changes by pointer id (LongSparseArray<PointerInputChange>). */
final class PointerChanges extends LongSparseArray<PointerInputChange> {
    PointerChanges() {
        super(10);
    }
}
