/*
 * Read-only Map over an immutable hash trie: lookups hash the key, using 0 for null, and ask root
 * with that hash and 0. withKey returns a new map around the updated root while clear, put, putAll
 * and remove throw. Entry, key and value views are built over this map, and containsValue,
 * hashCode and toString work through the entry view. size is stored beside the root rather than
 * counted, so it must stay in step with the trie's contents.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public class PersistentMap implements Map, MappedMarker {
    /**
     * Shared empty instance, an empty trie root with size 0.
     */
    public static final PersistentMap EMPTY = new PersistentMap(TrieNode.EMPTY, 0);
    public final TrieNode root;
    public final int size;
    
    public PersistentMap(TrieNode root, int size) {
        super();
        this.root = root;
        this.size = size;
    }
    
    /**
     * A null result from the root means the trie did not change, so this same instance is
     * returned. Otherwise a new map wraps the new node, with size adjusted by the reported delta,
     * for example size 3 with a delta of 1 gives 4.
     */
    public final PersistentMap withKey(Object key, MapValueHolder updater) {
        int hash = key != null ? key.hashCode() : 0;
        NodeResult result = this.root.update(key, hash, 0, updater);
        if(result == null) {
            return this;
        }
        return new PersistentMap((TrieNode) result.node, this.size + result.sizeDelta);
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public boolean containsKey(Object key) {
        int hash = (key != null ? key.hashCode() : 0);
        return this.root.containsKey(key, hash, 0);
    }

    @Override // java.util.Map
    public boolean containsValue(Object value) {
        // Linear scan of every entry using DispatchUtil.areEqual; an empty map returns false at
        // once.
        Set entries = entrySet();
        boolean empty = entries.isEmpty();
        if(empty) {
            return false;
        }
        Iterator iterator = entries.iterator();
        while(iterator.hasNext()) {
            if(DispatchUtil.areEqual(((Map.Entry)iterator.next()).getValue(), value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Set entrySet() {
        // entrySet passes 0 and keySet passes 1 to the same view class.
        return new PersistentMapView(this, 0);
    }

    @Override
    public final boolean equals(Object o) {
        if(o == this) {
            return true;
        }
        if(!(o instanceof Map)) {
            return false;
        }
        Map map = (Map)o;
        if(this.size != map.size()) {
            return false;
        }
        Set<Map.Entry> entries = map.entrySet();
        // With sizes already equal, an empty other map means both maps are empty.
        if(entries instanceof Collection && entries.isEmpty()) {
            return true;
        }
        for(Map.Entry entry : entries) {
            if(entry != null) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                Object get_value = this.get(key);
                if(DispatchUtil.areEqual(value, get_value) && (get_value != null || this.containsKey(key))) {
                    continue;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.util.Map
    public Object get(Object key) {
        int hash_code = (key != null ? key.hashCode() : 0);
        return this.root.get(key, hash_code, 0);
    }

    @Override
    public final int hashCode() {
        // Hashes the entry view, the same entries that equals compares, so maps that are equal
        // hash alike.
        return this.entrySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final Set keySet() {
        return new PersistentMapView(this, 1);
    }

    @Override
    public final Object put(Object object, Object object1) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object object) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final int size() {
        return this.size;
    }

    @Override
    public final String toString() {
        // Prints as {entry, entry}; a limit of -1 means no entries are cut, so the "..." marker is
        // never added, and EntryFormatter renders each entry.
        return CollectionsKt.joinToString(this.entrySet(), ", ", "{", "}", -1, "...", new EntryFormatter(this, 1));
    }

    @Override
    public final Collection values() {
        return new PersistentValues(this, 1);
    }
}
