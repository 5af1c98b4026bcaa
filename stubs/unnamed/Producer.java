package unnamed;

/** Stands in for kotlin.jvm.functions.Function0 under its invented name (ok0 under its short one). */
public interface Producer extends ok0 {
}
