package unnamed;

/* Stands in for kotlin.Unit as the Java code reaches it (UnitResult.INSTANCE). */
public final class UnitResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitResult() {
    }
}
