package unnamed;

/** Stands in for compose-ui LayoutNode (its owner once attached). */
public class LayoutTreeNode {
    public NodeOwner owner;
}
