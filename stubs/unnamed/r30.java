package unnamed;

import kotlinx.coroutines.DefaultExecutor;

/** Stands in for kotlinx.coroutines DefaultDelay: a hands on to the real DefaultExecutor. */
public final class r30 {
    public static final DelayScheduler a = new DelayScheduler() {
        @Override
        public void scheduleResumeAfterDelay(long timeMillis, co continuation) {
            DefaultExecutor.INSTANCE.scheduleResumeAfterDelay(timeMillis, continuation);
        }

        @Override
        public w70 invokeOnTimeout(long timeMillis, Runnable block, n00 context) {
            return DefaultExecutor.INSTANCE.invokeOnTimeout(timeMillis, block, context)::dispose;
        }
    };
}
