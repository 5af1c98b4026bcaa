/*
 * Saved state for a suspended TaskRunner.execute call. On resumption, invokeSuspend stores the
 * incoming result, sets the sign bit of label, and calls execute again with this frame so it can
 * continue.
 */
package unnamed;

import java.io.Serializable;

import kotlin.coroutines.Continuation;

/**
 * Continuation frame for {@link TaskRunner#execute}.
 */
public final class SuspendingFrame extends SuspendFrame {
    public Object result;
    public int label;
    public PendingOp operation;
    public Serializable value;
    public int step;
    public final TaskRunner owner;

    public SuspendingFrame(TaskRunner owner, Continuation<Object> continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Mark the frame as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
