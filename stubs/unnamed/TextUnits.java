package unnamed;

/* Stands in for Compose's Int.sp, packed as SpPacking.sp packs it. */
public final class TextUnits {
    public static long sp(int value) {
        return SpPacking.sp(value);
    }
}
