package unnamed;

import kotlin.jvm.functions.Function2;

/* Stands in for Function2 under its invented Java name. */
public interface SuspendFunction extends Function2<Object, Object, Object> {
}
