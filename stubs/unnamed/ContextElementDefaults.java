// Stands in for the default members of kotlin.coroutines.CoroutineContext.Element (get, minusKey,
// plus), handing on to the library's DefaultImpls; results that are no ComponentContext are viewed
// as one.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextElementDefaults {
    private ContextElementDefaults() {
    }

    public static ElementValue getElement(CoroutineContext.Element element, ContextKey key) {
        return (ElementValue) CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    public static ComponentContext minusElementKey(CoroutineContext.Element element, ContextKey key) {
        return view(CoroutineContext.Element.DefaultImpls.minusKey(element, key));
    }

    public static ComponentContext plusContext(CoroutineContext.Element element, CoroutineContext context) {
        return view(CoroutineContext.Element.DefaultImpls.plus(element, context));
    }

    static ComponentContext view(CoroutineContext context) {
        return context instanceof ComponentContext ? (ComponentContext) context : new ContextView(context);
    }
}

/** A CoroutineContext seen as a ComponentContext; every member hands on to it. */
final class ContextView implements ComponentContext {
    final CoroutineContext context;

    ContextView(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return context.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return context.plus(other);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return context.minusKey(key);
    }
}
