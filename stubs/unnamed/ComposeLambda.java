package unnamed;

import kotlin.jvm.functions.Function4;

/* Stands in for a composable lambda of two parameters (Function4: p1, p2, composer, changed). */
public interface ComposeLambda extends Function4 {
    @Override
    Object invoke(Object p1, Object p2, Object p3, Object p4);
}
