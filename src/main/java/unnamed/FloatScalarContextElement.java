/*
 * Context element whose fold, get, minusKey and plus delegate to ContextElementDefaults with the
 * same call for every kind. Only scalarValue depends on kind: kind 0 yields 0.0f and any other
 * kind yields 1.0f. ZERO is a shared instance of kind 0.
 */
package unnamed;

public final class FloatScalarContextElement implements ContextElement {
    public FloatScalarContextElement(int idx) {
        kind = idx;
    }

    @Override
    public final Object fold(Object initial, SuspendFunction operation) {
        // Both branches are identical; fold passes the accumulated value and this single element
        // to the operation once.
        switch (kind) {
            case 0:
                return operation.invoke(initial, this);
            default:
                return operation.invoke(initial, this);
        }
    }

    @Override
    public final ElementValue get(ContextKey key) {
        switch (kind) {
            case 0:
                return ContextElementDefaults.getElement(this, key);
            default:
                return ContextElementDefaults.getElement(this, key);
        }
    }

    @Override
    public final ComponentContext minusKey(ContextKey contextKey) {
        switch (kind) {
            case 0:
                return ContextElementDefaults.minusElementKey(this, contextKey);
            default:
                return ContextElementDefaults.minusElementKey(this, contextKey);
        }
    }

    @Override
    public final ComponentContext plus(ComponentContext componentContext) {
        switch (kind) {
            case 0:
                return ContextElementDefaults.plusContext(this, componentContext);
            default:
                return ContextElementDefaults.plusContext(this, componentContext);
        }
    }

    @Override
    public final float scalarValue() {
        // Example: new FloatScalarContextElement(3).scalarValue() falls through to default and
        // returns 1.0f.
        switch (kind) {
            case 0:
                return 0.0f;
            default:
                return 1.0f;
        }
    }

    public final int kind;
    public static final FloatScalarContextElement ZERO = new FloatScalarContextElement(0);
}
