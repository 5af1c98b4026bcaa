package unnamed;

/* Stands in for Compose's Int.sp, packed as SpPacking.v packs it. */
public final class TextUnits {
    public static long sp(int value) {
        return SpPacking.v(value);
    }
}
