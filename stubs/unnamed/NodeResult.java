package unnamed;

/** Stands in for compose-runtime's persistent TrieNode.ModificationResult. */
public final class NodeResult {
    public final Object node;
    public final int sizeDelta;

    public NodeResult(Object node, int sizeDelta) {
        this.node = node;
        this.sizeDelta = sizeDelta;
    }
}
