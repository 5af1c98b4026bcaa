package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/** Stands in for compose-runtime's persistent map entries (kind 0) and keys (kind 1) views. */
public final class PersistentMapView extends AbstractSet {
    public final PersistentMap map;
    public final int kind;

    public PersistentMapView(PersistentMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return (kind == 0 ? map.root.asMap(map.size).entrySet() : map.root.asMap(map.size).keySet()).iterator();
    }

    @Override
    public int size() {
        return map.size;
    }
}
