package unnamed;

/** Stands in for compose-runtime's persistent hash map TrieNode; wraps the real node. */
public final class TrieNode {
    public static final TrieNode EMPTY = new TrieNode(
            androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode.Companion.getEMPTY$runtime_release());

    public final androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode<?, ?> node;
    public final Object[] entries;

    public TrieNode(androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode<?, ?> node) {
        this.node = node;
        this.entries = node.getBuffer$runtime_release();
    }
}
