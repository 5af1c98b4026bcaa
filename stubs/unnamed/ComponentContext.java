// Stands in for kotlin.coroutines.CoroutineContext (ComponentContext), its Key (ContextKey) and the
// element a get returns (ElementValue) under their invented names.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ComponentContext extends CoroutineContext {
}

interface ContextKey extends CoroutineContext.Key<CoroutineContext.Element> {
    ClassValue<ContextKey> BY_CLASS = new ClassValue<ContextKey>() {
        @Override
        protected ContextKey computeValue(Class<?> type) {
            return new ContextKey() { };
        }
    };
}

interface ElementValue extends CoroutineContext.Element, ComponentContext {
}
