package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

/*
 * Stands in for compose-ui's hit path tree (NodeParent, the root): the children and the pointer
 * bookkeeping; see PathNode.
 */
public class NodeParent {
    public final MutableVector children = new MutableVector();
    public final ObjectList removalStack = new ObjectList();

    /** True when any node has changes to dispatch. */
    public boolean buildCache(PointerChanges changes, LayoutCoordinates parentCoordinates, InternalPointerEvent event, boolean isInBounds) {
        boolean changed = false;
        for (int i = 0; i < children.size; i++) {
            changed = ((PathNode) children.content[i]).buildCache(changes, parentCoordinates, event, isInBounds) || changed;
        }
        return changed;
    }

    /** Drops the children no pointer is on any more. */
    public void cleanUpHits(InternalPointerEvent event) {
        for (int i = children.size - 1; i >= 0; i--) {
            PathNode child = (PathNode) children.content[i];
            child.cleanUpHits(event);
            if (child.pointerIds.isEmpty()) {
                children.removeAt(i);
            }
        }
    }
}
