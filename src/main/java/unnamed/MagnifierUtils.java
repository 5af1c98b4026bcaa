/*
 * Holds the magnifier-position semantics key and reports support only on API level 28 or higher.
 */
package unnamed;

import android.os.Build;

public abstract class MagnifierUtils {
    public static final SemanticsPropertyKey MagnifierPositionKey = new SemanticsPropertyKey("MagnifierPositionInRoot");

    public static boolean isMagnifierSupported() {
        return Build.VERSION.SDK_INT >= 28;
    }
}
