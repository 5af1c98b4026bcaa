// Stand-in for androidx.compose.ui's API 33 accessibility helper: a adds a services state listener.
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityApi33Helper {
    public static void addAccessibilityServicesStateChangeListener(AccessibilityManager manager, Object listener) {
        throw new UnsupportedOperationException("library stand-in");
    }
}
