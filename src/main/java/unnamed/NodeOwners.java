/*
 * Holds a shared default scope local and a helper that returns a node's owner, failing when that
 * owner is null.
 */
package unnamed;

public abstract class NodeOwners {
    public static final LocalValue defaultScope = ComposableCache.createLocal();

    public static final NodeOwner requireOwner(LayoutTreeNode node) {
        NodeOwner owner = node.owner;

        if (owner == null) {
            throw MiscUtils.illegalState("LayoutNode should be attached to an owner");
        }

        return owner;
    }
}
