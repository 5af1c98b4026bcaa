package unnamed;

/** Stands in for the kotlin data-class hashCode/toString helpers on floats. */
public final class FloatUtils {
    private FloatUtils() {
    }

    /** (hash + value's hash) * multiplier: one step of a data class hashCode. */
    public static int combineHash(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static String startBuilder(String a, float b, String c, float d, String e) {
        return a + b + c + d + e;
    }
}
