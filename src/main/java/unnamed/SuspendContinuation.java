/*
 * Continuation for a suspended DelaySource.await call: on resume it stores the result, sets the
 * sign bit of label and calls await again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public ResumeHandle callback;
    public Object result;
    public final DelaySource owner;
    public int label;

    public SuspendContinuation(DelaySource owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return owner.await(0L, null, this);
    }
}
