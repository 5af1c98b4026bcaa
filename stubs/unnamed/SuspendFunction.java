package unnamed;

/* Stands in for kotlin.jvm.functions.Function2 under its invented Java name (dl0 under its long name). */
public interface SuspendFunction extends dl0 {
}
