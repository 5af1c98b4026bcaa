package unnamed;

/** Stands in for compose-ui-unit Dp (boxed: value; static compare/equal/toString on the raw float). */
public final class FloatHolder {
    public final float value;

    public FloatHolder(float value) {
        this.value = value;
    }

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }

    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String format(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
