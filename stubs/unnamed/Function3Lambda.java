package unnamed;

import kotlin.jvm.functions.Function3;

/** Stands in for kotlin Function3 (b = invoke). */
public interface Function3Lambda extends Function3 {
    Object b(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return b(p1, p2, p3);
    }
}
