package unnamed;

/** Stands in for compose-ui SemanticsNodeWithAdjustedBounds: a semantics node of the tree. */
public final class NodeEntry {
    public NodeData data;
}
