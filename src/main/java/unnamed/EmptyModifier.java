/*
 * Empty modifier that acts as the identity for chaining: then returns the other modifier itself,
 * all is true for any predicate, and foldIn hands back the initial value without calling the
 * operation.
 */
package unnamed;

public final class EmptyModifier implements Modifier {
    @Override
    public final Modifier then(Modifier other) {
        return other;
    }

    @Override
    public final boolean all(StateFunction predicate) {
        return true;
    }

    @Override
    public final Object foldIn(Object initial, SuspendFunction operation) {
        return initial;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }

    public static final EmptyModifier EMPTY = new EmptyModifier();

    /** EMPTY under the name the layout code reads. */
    public static final EmptyModifier INSTANCE = EMPTY;
}
