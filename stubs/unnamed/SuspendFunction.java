package unnamed;

/* Stands in for kotlin.jvm.functions.Function2 under its invented Java name (Function2Lambda under its long name). */
public interface SuspendFunction extends Function2Lambda {
}
