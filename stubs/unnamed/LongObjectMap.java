package unnamed;

import java.util.Arrays;

/*
 * Stands in for androidx.collection MutableLongObjectMap, whose keys, values and metadata the code
 * walks directly: a metadata byte below 0x80 marks a full slot, 0x80 an empty one, groups of 8 slots
 * with 7 in the last group walked. This stand-in keeps its entries in the first slots, in order.
 */
public final class LongObjectMap {
    private static final long EMPTY = 0x8080808080808080L;

    public long[] metadata;
    public long[] keys;
    public Object[] values;
    private int size;

    public LongObjectMap(int capacity) {
        allocate(capacity / 8);
    }

    /** lastGroup + 1 groups: 8 * lastGroup + 7 slots. */
    private void allocate(int lastGroup) {
        int slots = 8 * lastGroup + 7;
        keys = keys == null ? new long[slots] : Arrays.copyOf(keys, slots);
        values = values == null ? new Object[slots] : Arrays.copyOf(values, slots);
        metadata = new long[lastGroup + 2];
        Arrays.fill(metadata, EMPTY);
        for (int i = 0; i < size; i++) {
            metadata[i >> 3] &= ~(0xFFL << ((i & 7) << 3));
        }
    }

    public Object get(long key) {
        for (int i = 0; i < size; i++) {
            if (keys[i] == key) {
                return values[i];
            }
        }
        return null;
    }

    /** set(key, value), the value first as the code passes it. */
    public void set(Object value, long key) {
        for (int i = 0; i < size; i++) {
            if (keys[i] == key) {
                values[i] = value;
                return;
            }
        }
        if (size == keys.length) {
            allocate(metadata.length - 1);
        }
        keys[size] = key;
        values[size] = value;
        metadata[size >> 3] &= ~(0xFFL << ((size & 7) << 3));
        size++;
    }

    public void clear() {
        Arrays.fill(values, null);
        Arrays.fill(metadata, EMPTY);
        size = 0;
    }
}
