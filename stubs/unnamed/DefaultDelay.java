package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DefaultExecutor;

/** Stands in for kotlinx.coroutines DefaultDelay: a hands on to the real DefaultExecutor. */
public final class DefaultDelay {
    public static final DelayScheduler INSTANCE = new DelayScheduler() {
        @Override
        public void scheduleResumeAfterDelay(long timeMillis, CoroutineCancellableContinuation continuation) {
            DefaultExecutor.INSTANCE.scheduleResumeAfterDelay(timeMillis, continuation);
        }

        @Override
        public kotlinx.coroutines.DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
            return DefaultExecutor.INSTANCE.invokeOnTimeout(timeMillis, block, context);
        }
    };
}
