package unnamed;

/** Stands in for a compose value class of two ints packed in one long (first in the high 32 bits). */
public final class PackedPair {
    public final long packed;

    public PackedPair(long packed) {
        this.packed = packed;
    }
}
