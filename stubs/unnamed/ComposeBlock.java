package unnamed;

import kotlin.jvm.functions.Function3;

/* Stands in for a composable lambda of one parameter (Function3: parameter, composer, changed). */
public interface ComposeBlock extends Function3 {
    @Override
    Object invoke(Object p1, Object p2, Object p3);
}
