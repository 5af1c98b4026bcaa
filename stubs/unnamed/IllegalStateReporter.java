// Stand-in for the precondition failures that library code calls through one helper.
package unnamed;

public final class IllegalStateReporter {
    private IllegalStateReporter() {
    }

    // protobuf's checkMutable on an immutable message.
    public static void failUnsupported() {
        throw new UnsupportedOperationException();
    }

    // Kotlin's exhaustive when reaching no branch.
    public static void failNoWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    // Kotlin's check(false) { message }.
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
