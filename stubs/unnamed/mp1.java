package unnamed;

/** Stands in for an outlined kotlin failure helper (a = the unsupported-call error). */
public final class mp1 {
    private mp1() {
    }

    public static void a() {
        throw new UnsupportedOperationException();
    }
}
