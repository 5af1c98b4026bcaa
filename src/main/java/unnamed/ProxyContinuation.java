/*
 * The continuation state for SuspendWorker.execute. On resume it stores the result, sets the sign
 * bit of label as the resumption marker, and calls execute again with itself so that execute can
 * continue from its saved fields.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProxyContinuation extends ContinuationImpl {
    public final SuspendWorker owner;
    public int label;
    public WorkContext workContext;
    public HeldState heldState;
    public Object result;

    public ProxyContinuation(final SuspendWorker owner, final ContinuationImpl parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
