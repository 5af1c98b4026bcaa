package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.EventLoopImplBase;
import kotlinx.coroutines.JobNode;

/*
 * kotlinx.coroutines handles under invented names, each extending the real one. Package-private.
 */

/** DisposableHandle. */
interface Disposable extends DisposableHandle {
}

/** EventLoopImplBase.DelayedTask. */
abstract class DelayedTask extends EventLoopImplBase.DelayedTask {
    DelayedTask(long nanoTime) {
        super(nanoTime);
    }
}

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

/** CompletionHandler, (Throwable?) -> Unit. */
interface ErrorCallback extends kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
}
