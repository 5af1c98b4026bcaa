package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/*
 * Stands in for a Compose Modifier chain under the layout code's long name: it holds the real
 * modifier and hands every call on to it.
 */
public final class UiModifier implements Modifier {
    /**
     * Equality is left to Object, so two wrappers around equal real modifiers compare unequal,
     * unlike Compose, where combined modifiers compare by value.
     */
    public final androidx.compose.ui.Modifier real;

    private UiModifier(androidx.compose.ui.Modifier real) {
        this.real = real;
    }

    public static UiModifier of(androidx.compose.ui.Modifier modifier) {
        return modifier instanceof UiModifier ? (UiModifier) modifier : new UiModifier(modifier);
    }

    @Override
    public UiModifier then(Modifier other) {
        return of(real.then(other));
    }

    @Override
    public UiModifier then(androidx.compose.ui.Modifier other) {
        // A UiModifier argument is unwrapped first, so the real chain links only real modifiers,
        // never a wrapper.
        return of(real.then(other instanceof UiModifier ? ((UiModifier) other).real : other));
    }

    @Override
    public boolean all(StateFunction predicate) {
        return real.all(element -> (Boolean) predicate.invoke(element));
    }

    @Override
    public boolean all(Function1<? super androidx.compose.ui.Modifier.Element, Boolean> predicate) {
        return real.all(predicate);
    }

    @Override
    public boolean any(Function1<? super androidx.compose.ui.Modifier.Element, Boolean> predicate) {
        return real.any(predicate);
    }

    @Override
    public Object foldIn(Object initial, SuspendFunction operation) {
        return real.foldIn(initial, operation::invoke);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super androidx.compose.ui.Modifier.Element, ? extends R> operation) {
        return real.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super androidx.compose.ui.Modifier.Element, ? super R, ? extends R> operation) {
        return real.foldOut(initial, operation);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
