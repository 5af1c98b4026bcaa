package unnamed;

import kotlin.jvm.functions.Function2;

/* Stands in for compose-foundation's padding(all) modifier, given back as the Java code's Modifier. */
public final class ModifierPadding {
    public static Modifier padding(androidx.compose.ui.Modifier modifier, float all) {
        return new RealModifier(wm2.R(modifier, all));
    }
}

/* A real androidx Modifier as the Java code's Modifier: each member hands on to it. */
final class RealModifier implements Modifier {
    final androidx.compose.ui.Modifier real;

    RealModifier(androidx.compose.ui.Modifier real) {
        this.real = real;
    }

    @Override
    public Modifier then(Modifier other) {
        return new RealModifier(real.then(other));
    }

    @Override
    public boolean all(StateFunction predicate) {
        return real.all(element -> (Boolean) predicate.invoke(element));
    }

    @Override
    public Object foldIn(Object initial, SuspendFunction operation) {
        return real.foldIn(initial, (acc, element) -> operation.invoke(acc, element));
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super androidx.compose.ui.Modifier.Element, ? super R, ? extends R> operation) {
        return real.foldOut(initial, operation);
    }
}
