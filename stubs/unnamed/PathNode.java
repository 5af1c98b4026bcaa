package unnamed;

import androidx.collection.MutableLongList;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.PointerInputModifierNode;

/*
 * Stands in for compose-ui's hit path Node: one modifier node with the pointer ids that hit it. The
 * stand-in keeps the tree and its pointer bookkeeping; the passes do not hand events to the node
 * (only a cancel reaches a pointer input node).
 */
public final class PathNode extends NodeParent {
    public final ModifierNode modifierNode;
    public final MutableLongList pointerIds = new MutableLongList();
    public boolean reused;

    public PathNode(ModifierNode modifierNode) {
        this.modifierNode = modifierNode;
    }

    @Override
    public boolean buildCache(PointerChanges changes, LayoutCoordinates parentCoordinates, InternalPointerEvent event, boolean isInBounds) {
        boolean relevant = false;
        for (int i = 0; i < pointerIds.getSize(); i++) {
            relevant |= changes.get(pointerIds.get(i)) != null;
        }
        return super.buildCache(changes, parentCoordinates, event, isInBounds) || relevant;
    }

    /** Keeps [pointerId] here only where this node is among its hits. */
    public void retainHits(long pointerId, ObjectList hits) {
        if (pointerIds.contains(pointerId) && !hits.contains(this)) {
            pointerIds.remove(pointerId);
        }
        for (int i = 0; i < children.size; i++) {
            ((PathNode) children.content[i]).retainHits(pointerId, hits);
        }
    }

    public boolean dispatchMainEventPass(InternalPointerEvent event, boolean isInBounds) {
        boolean dispatched = false;
        for (int i = 0; i < children.size; i++) {
            dispatched = ((PathNode) children.content[i]).dispatchMainEventPass(event, isInBounds) || dispatched;
        }
        return dispatched;
    }

    public boolean dispatchFinalEventPass(InternalPointerEvent event) {
        boolean dispatched = false;
        for (int i = 0; i < children.size; i++) {
            dispatched = ((PathNode) children.content[i]).dispatchFinalEventPass(event) || dispatched;
        }
        return dispatched;
    }

    public void dispatchCancel() {
        for (int i = 0; i < children.size; i++) {
            ((PathNode) children.content[i]).dispatchCancel();
        }
        if (modifierNode instanceof PointerInputModifierNode) {
            ((PointerInputModifierNode) modifierNode).onCancelPointerInput();
        }
    }

    /** Drops the pointers that are up. */
    @Override
    public void cleanUpHits(InternalPointerEvent event) {
        super.cleanUpHits(event);
        for (int i = pointerIds.getSize() - 1; i >= 0; i--) {
            PointerInputChange change = event.changes.get(pointerIds.get(i));
            if (change != null && !change.getPressed()) {
                pointerIds.removeAt(i);
            }
        }
    }
}
