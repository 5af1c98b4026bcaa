/*
 * Lists the map's values; the constructor ignores its kind argument.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

/** Stands in for compose-runtime's persistent map values view. */
public final class PersistentValues extends AbstractCollection {
    public final PersistentMap map;

    public PersistentValues(PersistentMap map, int kind) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return map.root.asMap(map.size).values().iterator();
    }

    @Override
    public int size() {
        return map.size;
    }
}
