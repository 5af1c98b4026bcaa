package unnamed;

/* Stands in for kotlin.jvm.functions.Function2 under its invented Java name. */
public interface SuspendFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
