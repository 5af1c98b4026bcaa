// Stand-in for the precondition failures of Kotlin's check()/error() and protobuf's Utf8 encoder.
package unnamed;

public final class Checks {
    private Checks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    public static void failSurrogate(char c, int index) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + index);
    }
}
