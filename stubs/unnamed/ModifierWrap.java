/*
 * Lets a real compose Modifier pass as the Java Modifier type; each member hands on to the wrapped
 * one.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/* A real compose Modifier (a padding, size ... modifier) as the Java code's Modifier type; see ModifierKt.wrap. */
final class ModifierWrap implements Modifier {
    final androidx.compose.ui.Modifier real;

    ModifierWrap(androidx.compose.ui.Modifier real) {
        this.real = real;
    }

    @Override
    public Modifier then(Modifier other) {
        return ModifierKt.wrap(real.then(other));
    }

    @Override
    public boolean all(StateFunction predicate) {
        return real.all(element -> (Boolean) predicate.invoke(element));
    }

    @Override
    public Object foldIn(Object initial, SuspendFunction operation) {
        return real.foldIn(initial, operation::invoke);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super androidx.compose.ui.Modifier.Element, ? super R, ? extends R> operation) {
        return real.foldOut(initial, operation);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModifierWrap && real.equals(((ModifierWrap) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
