// Stand-in for androidx.compose.ui's API 33 accessibility helper: e makes the services state listener.
package unnamed;

public final class AccessibilityServicesApi33 {
    public static Object createServicesStateChangeListener(Object state) {
        throw new UnsupportedOperationException("library stand-in");
    }
}
