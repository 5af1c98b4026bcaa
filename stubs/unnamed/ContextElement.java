// Stand-in for kotlin.coroutines.CoroutineContext.Element under its invented name. The members under
// invented types hand on to the library's own defaults (CoroutineContext.Element.DefaultImpls); an
// element whose class gives no key is keyed by its class.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface ContextElement extends ElementValue {
    @Override
    default CoroutineContext.Key<?> getKey() {
        return ContextKey.BY_CLASS.get(getClass());
    }

    @Override
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    default <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    default Object fold(Object initial, SuspendFunction operation) {
        return operation.invoke(initial, this);
    }

    default ElementValue get(ContextKey key) {
        return ContextElementDefaults.getElement(this, key);
    }

    default ComponentContext minusKey(ContextKey key) {
        return ContextElementDefaults.minusElementKey(this, key);
    }

    default ComponentContext plus(ComponentContext context) {
        return ContextElementDefaults.plusContext(this, context);
    }

    /** The element's scale factor (MotionDurationScale.scaleFactor); 1 is normal speed. */
    default float scalarValue() {
        return 1.0f;
    }
}
