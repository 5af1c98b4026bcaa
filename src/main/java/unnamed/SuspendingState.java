/*
 * Saved state for a suspended SuspendWorker.run call; invokeSuspend stores the result, sets the
 * sign bit of label and re-enters run with this frame.
 */
package unnamed;

/**
 * Continuation frame for {@link SuspendWorker#run}.
 */
public final class SuspendingState extends SuspendFrame {
    public boolean flag;
    public WorkItem item;
    public Object result;
    public int label;
    public final SuspendWorker owner;

    public SuspendingState(SuspendWorker owner, SuspendFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the frame as being resumed
        this.label |= Integer.MIN_VALUE;
        return owner.run(null, this);
    }
}
