package unnamed;

/* Stands in for Compose's Int.sp, packed as lq0.v packs it. */
public final class TextUnits {
    public static long sp(int value) {
        return lq0.v(value);
    }
}
