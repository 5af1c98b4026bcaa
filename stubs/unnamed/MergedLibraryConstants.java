package unnamed;

/**
 * Stands in for a merged holder of library constants; here the androidx.profileinstaller
 * ProfileVersion bytes that FontFileLoader picks by SDK level.
 */
public final class MergedLibraryConstants {
    /** V015_S, SDK 31 and above. */
    public static final byte[] V015_S = {'0', '1', '5', '\0'};
    /** V010_P, SDK 28 to 30. */
    public static final byte[] V010_P = {'0', '1', '0', '\0'};
    /** V009_O_MR1, SDK 27. */
    public static final byte[] V009_O_MR1 = {'0', '0', '9', '\0'};
    /** V005_O, SDK 26. */
    public static final byte[] V005_O = {'0', '0', '5', '\0'};

    // Used by the library cases of ComposeHelpers.kt.

    /** Stands in for a duration-unit conversion of normalizeDuration. */
    public static long convertDurationUnit(long value) {
        throw new UnsupportedOperationException("library stand-in");
    }

    /** The android Bitmap of an ImageBitmap. */
    public static android.graphics.Bitmap asAndroidBitmap(AndroidBitmapImage bitmap) {
        return bitmap.a;
    }

    /** Color(long): the packed colour of an ARGB value. */
    public static long color(long argb) {
        throw new UnsupportedOperationException("library stand-in");
    }

    /** Channel cancel with a cause. */
    public static void cancelConsumed(CollectChannel channel, Throwable cause) {
        throw new UnsupportedOperationException("library stand-in");
    }
}
