// Stands in for the message builders of androidx.collection's range checks.
package unnamed;

public final class Messages {
    private Messages() {
    }

    public static String withIndex(int index, String prefix) {
        return prefix + index;
    }
}
