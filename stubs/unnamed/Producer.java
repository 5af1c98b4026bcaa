package unnamed;

/** Stands in for kotlin.jvm.functions.Function0 under its invented name (Function0Lambda under its short one). */
public interface Producer extends Function0Lambda {
}
