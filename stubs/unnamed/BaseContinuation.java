// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (a compiled suspend lambda: create,
// invoke, invokeSuspend); the real class runs it on the coroutine machinery.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class BaseContinuation extends SuspendLambda {
    @SuppressWarnings("unchecked")
    protected BaseContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
