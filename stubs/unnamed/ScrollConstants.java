package unnamed;

/** Stands in for compose-foundation's scroll constants. */
public final class ScrollConstants {
    public static int marker;

    private ScrollConstants() {
    }
}
