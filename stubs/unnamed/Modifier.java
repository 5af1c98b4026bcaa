package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/*
 * Stands in for the Compose Modifier as the Java code declares it (then, all, foldIn with the invented
 * function types). It is a ModifierChain, so a real androidx Modifier: the real members hand on to these.
 */
public interface Modifier extends ModifierChain {
    Modifier then(Modifier other);

    boolean all(StateFunction predicate);

    Object foldIn(Object initial, SuspendFunction operation);

    @Override
    default boolean all(Function1<? super androidx.compose.ui.Modifier.Element, Boolean> predicate) {
        return all((StateFunction) element -> predicate.invoke((androidx.compose.ui.Modifier.Element) element));
    }

    @Override
    default ModifierChain a(androidx.compose.ui.Modifier other) {
        return ModifierChain.Companion.of(then(other));
    }

    @Override
    default boolean any(Function1<? super androidx.compose.ui.Modifier.Element, Boolean> predicate) {
        return !all((StateFunction) element -> !predicate.invoke((androidx.compose.ui.Modifier.Element) element));
    }

    @Override
    @SuppressWarnings("unchecked")
    default <R> R foldIn(R initial, Function2<? super R, ? super androidx.compose.ui.Modifier.Element, ? extends R> operation) {
        return (R) foldIn((Object) initial, (SuspendFunction) (acc, element) -> operation.invoke((R) acc, (androidx.compose.ui.Modifier.Element) element));
    }

    @Override
    default <R> R foldOut(R initial, Function2<? super androidx.compose.ui.Modifier.Element, ? super R, ? extends R> operation) {
        return initial;
    }
}
