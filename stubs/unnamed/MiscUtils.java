package unnamed;

/** Stands in for the kotlin data-class hashCode/toString helpers. */
public final class MiscUtils {
    private MiscUtils() {
    }

    /** (hash + value's hash) * multiplier: one step of a data class hashCode. */
    public static int mixHash(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }
}
