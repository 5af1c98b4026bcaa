package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Compose runtime and ui members that are public in the libraries' class files but internal to
 * Kotlin callers (the composable lambda class, modifier materializing), reached for ComposeBridge.kt;
 * and calls of function objects without Kotlin's arity check, since a composable lambda implements
 * the function types of several arities.
 */
final class ComposeAccess {
    private ComposeAccess() {
    }

    static ComposableLambda lambda(int key, boolean tracked, Object block) {
        return new ComposableLambdaImpl(key, tracked, block);
    }

    static void update(ComposableLambda lambda, Object block) {
        ((ComposableLambdaImpl) lambda).update(block);
    }

    static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    @SuppressWarnings("unchecked")
    static Object invoke(Object fn, Object a, Object b) {
        return ((Function2<Object, Object, Object>) fn).invoke(a, b);
    }

    @SuppressWarnings("unchecked")
    static Object invoke(Object fn, Object a, Object b, Object c) {
        return ((Function3<Object, Object, Object, Object>) fn).invoke(a, b, c);
    }

    @SuppressWarnings("unchecked")
    static Object invoke(Object fn, Object a, Object b, Object c, Object d) {
        return ((Function4<Object, Object, Object, Object, Object>) fn).invoke(a, b, c, d);
    }

    /** The highest of arities 2 to 4 that a block implements. */
    static int arity(Object block) {
        return block instanceof Function4 ? 4 : block instanceof Function3 ? 3 : 2;
    }
}
