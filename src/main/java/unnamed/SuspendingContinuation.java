/*
 * The continuation frame for LaunchKt.runSuspending, which holds two context/value pairs across
 * suspension. On resume it records the result, sets the sign bit of label, and calls runSuspending
 * again with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public ComponentContext firstContext;
    public Object firstValue;
    public ComponentContext secondContext;
    public Object secondValue;
    public Object result;
    public int label;

    public SuspendingContinuation(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return LaunchKt.runSuspending(null, null, null, null, this);
    }
}
