package unnamed;

/** Stands in for compose-ui-geometry Size helpers on the packed long. */
public final class PackedVec {
    private PackedVec() {
    }

    public static boolean isZero(long size) {
        return size == 0L;
    }
}
