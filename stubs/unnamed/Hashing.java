// Stand-in for the Kotlin data-class hashCode step (result + hash(value)) * multiplier.
package unnamed;

public final class Hashing {
    private Hashing() {
    }

    public static int combine(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }
}
