package unnamed;

/** Stands in for compose-ui-geometry Size helpers (width and height float bits; unspecified = two NaNs) on the packed long. */
public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    public static boolean isZero(long size) {
        return size == 0L;
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static boolean isUnspecified(long size) {
        return size == 0x7FC000007FC00000L;
    }
}
