// Stands in for androidx.collection's ContainerHelpers: the shared empty arrays and the binary search
// of the sparse containers.
package unnamed;

public final class Sparse {
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    private Sparse() {
    }

    /** The index of key in the first size keys, or the complement of where it would go. */
    public static int search(long[] keys, int size, long key) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long value = keys[mid];
            if (value < key) {
                lo = mid + 1;
            } else if (value > key) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }
}
