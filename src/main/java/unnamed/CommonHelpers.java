package unnamed;

/** The hash and toString steps of a value class (LeapRule), as Kotlin writes them for data classes. */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    /** One step of a field-by-field hash: (hash + value) * multiplier. */
    public static int combineHash(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** "label1" + value1 + "label2" + value2 + "label3", ready for the last value. */
    public static StringBuilder labeledBuilder(String label1, int value1, String label2, int value2, String label3) {
        return new StringBuilder(label1).append(value1).append(label2).append(value2).append(label3);
    }
}
