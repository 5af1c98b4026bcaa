package unnamed;

/**
 * Stands in for a merged holder of library constants; here the androidx.profileinstaller
 * ProfileVersion bytes that FontFileLoader picks by SDK level.
 */
public final class d71 {
    /** V015_S, SDK 31 and above. */
    public static final byte[] o = {'0', '1', '5', '\0'};
    /** V010_P, SDK 28 to 30. */
    public static final byte[] p = {'0', '1', '0', '\0'};
    /** V009_O_MR1, SDK 27. */
    public static final byte[] q = {'0', '0', '9', '\0'};
    /** V005_O, SDK 26. */
    public static final byte[] r = {'0', '0', '5', '\0'};
}
