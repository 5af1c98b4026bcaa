/*
 * The wrapper puts the key before the hash, while the real node's containsKey, get and put take
 * the hash first; each method here swaps them back.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;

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

    @SuppressWarnings("unchecked")
    public boolean containsKey(Object key, int hash, int shift) {
        return ((androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode<Object, Object>) node).containsKey(hash, key, shift);
    }

    @SuppressWarnings("unchecked")
    public Object get(Object key, int hash, int shift) {
        return ((androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode<Object, Object>) node).get(hash, key, shift);
    }

    /** Puts value under key; null when the trie is unchanged. */
    @SuppressWarnings("unchecked")
    public NodeResult update(Object key, int hash, int shift, MapValueHolder value) {
        androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode.ModificationResult<Object, Object> result =
                ((androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode<Object, Object>) node).put(hash, key, value, shift);
        return result == null ? null : new NodeResult(new TrieNode(result.getNode()), result.getSizeDelta());
    }

    /** The real map over this trie. */
    @SuppressWarnings("unchecked")
    public PersistentHashMap<Object, Object> asMap(int size) {
        return new PersistentHashMap<>((androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode<Object, Object>) node, size);
    }
}
