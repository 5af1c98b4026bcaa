/*
 * Base for iterators over a flat buffer of trie entries. reset points the iterator at a buffer, a
 * bound size and a start index, and hasNext holds while index is below size. Subclasses must
 * supply next, which advances index, and remove is refused.
 */
package unnamed;

import java.util.Iterator;

public abstract class PersistentMapIterator implements Iterator, MappedMarker {
    public int size;
    public int index;
    public Object[] buffer;

    public PersistentMapIterator() {
        super();
        // Starts on the empty trie's entries with size and index 0, so buffer is never null and
        // hasNext is false before the first reset.
        this.buffer = TrieNode.EMPTY.entries;
    }

    public final void reset(int size, int index, Object[] buffer) {
        this.buffer = buffer;
        this.size = size;
        this.index = index;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
