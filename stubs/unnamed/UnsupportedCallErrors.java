package unnamed;

/** Stands in for an outlined kotlin failure helper (a = the unsupported-call error). */
public final class UnsupportedCallErrors {
    private UnsupportedCallErrors() {
    }

    public static void throwUnsupportedCall() {
        throw new UnsupportedOperationException();
    }

    /** Used by ComposeHelpers.loadExtensionRegistry: the loader class is not in the expected package. */
    public static void throwIllegalArgument(String className) {
        throw new UnsupportedOperationException();
    }
}
