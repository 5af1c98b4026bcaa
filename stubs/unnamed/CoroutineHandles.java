package unnamed;

import kotlinx.coroutines.JobNode;

/*
 * kotlinx.coroutines' JobNode under an invented name. Package-private.
 */

/** JobNode: isRecoverable is onCancelling, onFailure is invoke. */
abstract class FailureHandler extends JobNode {
    public abstract boolean isRecoverable();

    public abstract void onFailure(Throwable cause);

    @Override
    public final boolean getOnCancelling() {
        return isRecoverable();
    }

    @Override
    public final void invoke(Throwable cause) {
        onFailure(cause);
    }
}
