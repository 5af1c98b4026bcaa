/*
 * Keeps a tree of pointer-input hit paths under root and dispatches pointer events through it.
 * addHitPath merges one pointer's list of modifier nodes into the tree: it reuses matching
 * children along the longest shared prefix and creates new PathNodes after it. dispatchChanges
 * runs a main pass and then a final pass over the root's children. While dispatching is set,
 * processCancel and removeDetachedNode only record their request in the pending flags and list,
 * and dispatchChanges replays those requests once both passes are done, so neither call changes
 * the tree while the passes walk it.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

import java.util.List;

public final class ObservationTracker {
    /**
     * Holds the modifier nodes whose removal was asked for during a dispatch; dispatchChanges
     * drains this list and then clears it.
     */
    public final ObjectList pendingRemovals;
    public final LayoutCoordinates coordinates;
    public final NodeParent root;
    /**
     * Scratch map from a pointer id to the PathNodes that pointer reached in addHitPath; it is
     * filled only when prune is true and is cleared at the end of each call.
     */
    public final LongObjectMap hitNodes;
    /**
     * True only while dispatchChanges runs its passes and cleans up hits; it decides whether
     * processCancel and removeDetachedNode defer their work.
     */
    public boolean dispatching;
    /**
     * Deferred-work flags. dispatchChanges resets each flag it finds set before it does the
     * matching work.
     */
    public boolean clearPending;
    public boolean removalPending;
    public boolean cancelPending;

    public ObservationTracker(final LayoutCoordinates coordinates) {
        this.coordinates = coordinates;
        this.pendingRemovals = new ObjectList();
        this.root = new NodeParent();
        this.hitNodes = new LongObjectMap(10);
    }

    /**
     * Adds one pointer's path, given from root to leaf, to the tree. Nodes that are not attached
     * are skipped and do not become the parent. Example: with an existing tree A→B, the path A,B,C
     * for pointer 5 reuses A and B, adds 5 to their pointer ids and creates C under B. The path
     * A,D,B reuses A, creates D, and then creates a new B under D.
     */
    public final void addHitPath(final long pointerId, final List modifierNodes, final boolean prune) {
        final int size = modifierNodes.size();
        NodeParent parent;
        final NodeParent root = parent = this.root;
        boolean merging = true;
        final LongObjectMap hitNodes = this.hitNodes;
        for (int index = 0; index < size; index++) {
            final ModifierNode modifierNode = (ModifierNode) modifierNodes.get(index);
            if (modifierNode.attached) {
                // Every attached node gets a new detach callback bound to this tracker and that
                // node, replacing any earlier callback.
                modifierNode.detachCallback = new ThunkTask(19, this, modifierNode);
                PathNode node;
                found: {
                    // Once a level has no match, every deeper node is created new, because a newly
                    // made node has no children to match against.
                    if (merging) {
                        final MutableVector children = parent.children;
                        final Object[] content = children.content;
                        final int childCount = children.size;
                        Object match = null;
                        for (int i = 0; i < childCount; i++) {
                            if (((PathNode) content[i]).modifierNode.equals(modifierNode)) {
                                match = content[i];
                                break;
                            }
                        }
                        node = (PathNode) match;
                        if (node != null) {
                            node.reused = true;
                            node.pointerIds.add(pointerId);
                            // With prune set, every node the pointer reaches, whether reused or
                            // new, is collected under its pointer id for the retainHits pass
                            // below.
                            if (prune) {
                                Object nodes = hitNodes.get(pointerId);
                                if (nodes == null) {
                                    nodes = new ObjectList();
                                    hitNodes.set(nodes, pointerId);
                                }
                                ((ObjectList) nodes).add(node);
                            }
                            break found;
                        }
                        merging = false;
                    }
                    node = new PathNode(modifierNode);
                    node.pointerIds.add(pointerId);
                    if (prune) {
                        Object nodes = hitNodes.get(pointerId);
                        if (nodes == null) {
                            nodes = new ObjectList();
                            hitNodes.set(nodes, pointerId);
                        }
                        ((ObjectList) nodes).add(node);
                    }
                    parent.children.add(node);
                }
                // The next modifier node is matched against this node's children.
                parent = node;
            }
        }
        // For each collected pointer id, every top-level child gets retainHits with that id and
        // its node list.
        if (prune) {
            final long[] keys = hitNodes.keys;
            final Object[] values = hitNodes.values;
            final long[] metadata = hitNodes.metadata;
            // lastGroup is the index of the last metadata word that is scanned; the scan is
            // skipped when metadata has fewer than two words.
            final int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                // Walks the occupied slots of the map's metadata groups.
                while (true) {
                    long slots = metadata[group];
                    // A word is skipped only when each of its bytes has the high bit set and the
                    // low bit clear; any other word is scanned one byte at a time.
                    if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                        // The shift yields 0 for every group before lastGroup and 1 for lastGroup,
                        // so 8 slots are scanned per word and 7 in the last one. Example: group 2
                        // of lastGroup 5 gives 8, and group 5 gives 7, which also stops the outer
                        // loop.
                        final int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // Only bytes with the high bit clear are read as entries; the key and
                            // value sit at group*8 + slot, so group 2, slot 3 means position 19.
                            if ((0xFFL & slots) < 128L) {
                                final int position = (group << 3) + slot;
                                final long key = keys[position];
                                final ObjectList nodes = (ObjectList) values[position];
                                final MutableVector children = root.children;
                                final Object[] content = children.content;
                                final int childCount = children.size;
                                for (int i = 0; i < childCount; i++) {
                                    ((PathNode) content[i]).retainHits(key, nodes);
                                }
                            }
                            // Moves the next slot's byte into the low eight bits.
                            slots >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        // Cleared on every call, so collected nodes never carry over into the next path.
        hitNodes.clear();
    }

    /**
     * Returns false without dispatching when root.buildCache returns false. Otherwise the result
     * is true when any child reported a dispatch in either the main pass or the final pass.
     */
    public final boolean dispatchChanges(final InternalPointerEvent event, final boolean isInBounds) {
        final NodeParent root = this.root;
        final MutableVector children = root.children;
        if (!root.buildCache((PointerChanges) event.changes, this.coordinates, event, isInBounds)) {
            return false;
        }
        boolean dispatched = true;
        this.dispatching = true;
        final Object[] content = children.content;
        final int childCount = children.size;
        boolean mainDispatched = false;
        for (int i = 0; i < childCount; i++) {
            // The child is called before the OR, so every child gets the pass even after an
            // earlier child has returned true.
            mainDispatched = ((PathNode) content[i]).dispatchMainEventPass(event, isInBounds) || mainDispatched;
        }
        final Object[] finalContent = children.content;
        final int finalCount = children.size;
        boolean finalDispatched = false;
        for (int i = 0; i < finalCount; i++) {
            finalDispatched = ((PathNode) finalContent[i]).dispatchFinalEventPass(event) || finalDispatched;
        }
        // Runs before dispatching is cleared, so a removal or cancel requested through this
        // tracker during cleanup is still queued instead of being applied at once.
        root.cleanUpHits(event);
        if (!finalDispatched && !mainDispatched) {
            dispatched = false;
        }
        // Replays deferred work in a fixed order: queued removals first, then a cancel, then
        // clearing the root's children.
        this.dispatching = false;
        if (this.removalPending) {
            this.removalPending = false;
            final ObjectList pending = this.pendingRemovals;
            final int pendingCount = pending.size;
            for (int i = 0; i < pendingCount; i++) {
                // dispatching is now false, so each removal is applied at once instead of being
                // queued again.
                this.removeDetachedNode((ModifierNode) pending.get(i));
            }
            pending.clear();
        }
        if (this.cancelPending) {
            this.cancelPending = false;
            this.processCancel();
        }
        if (this.clearPending) {
            this.clearPending = false;
            root.children.clear();
        }
        return dispatched;
    }

    /**
     * During a dispatch this only sets cancelPending for dispatchChanges to replay. Otherwise it
     * sends dispatchCancel to every top-level child, and then clears the root's children unless
     * clearPending is set, in which case the children and the flag are left as they are.
     */
    public final void processCancel() {
        if (this.dispatching) {
            this.cancelPending = true;
            return;
        }
        final NodeParent root = this.root;
        final MutableVector children = root.children;
        final Object[] content = children.content;
        final int childCount = children.size;
        for (int i = 0; i < childCount; i++) {
            ((PathNode) content[i]).dispatchCancel();
        }
        if (this.clearPending) {
            this.clearPending = true;
            return;
        }
        root.children.clear();
    }

    /**
     * Searches depth-first from the root with an explicit stack, removing every PathNode at any
     * depth whose modifier node equals the argument, and cancelling it. Subtrees of removed nodes
     * are not searched. During a dispatch the node is only queued.
     */
    public final void removeDetachedNode(final ModifierNode modifierNode) {
        if (this.dispatching) {
            this.removalPending = true;
            this.pendingRemovals.add(modifierNode);
            return;
        }
        final NodeParent root = this.root;
        final ObjectList stack = root.removalStack;
        stack.clear();
        stack.add(root);
        while (stack.isNotEmpty()) {
            final NodeParent parent = (NodeParent) stack.removeAt(stack.size - 1);
            int i = 0;
            while (true) {
                final MutableVector children = parent.children;
                if (i >= children.size) {
                    break;
                }
                final PathNode child = (PathNode) children.content[i];
                if (child.modifierNode.equals(modifierNode)) {
                    // i stays the same after a removal, because the next child moves into slot i.
                    parent.children.remove(child);
                    child.dispatchCancel();
                    continue;
                }
                // Children that stay are pushed onto the stack so their own children are searched.
                stack.add(child);
                i++;
            }
        }
    }
}
