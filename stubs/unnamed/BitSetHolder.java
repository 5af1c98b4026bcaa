package unnamed;

/** Stands in for compose-runtime SnapshotIdSet's fields (two 64-bit words above base, and the ids below it). */
public final class BitSetHolder {
    public long bits0_63;
    public long bits64_127;
    public long base;
    public long[] indices;
}
