/*
 * Value wrapper for an int: equality and hash compare only the value, and create builds a new
 * instance on each call.
 */
package unnamed;

public final class Orientation {
    public final int value;

    public Orientation(int value) {
        this.value = value;
    }

    public static final Orientation create(int v) {
        return new Orientation(v);
    }

    /**
     * The text always starts with Vertical whatever the value, so 3 gives Vertical(value=3).
     */
    public static String describe(int i) {
        return "Vertical(value=" + i + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Orientation) {
            int other = ((Orientation) obj).value;
            if (this.value == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }
}
