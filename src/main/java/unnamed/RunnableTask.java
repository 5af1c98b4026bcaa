/*
 * Wraps a Runnable as a coroutine event-loop delayed task due at the given nano time; running the
 * task runs the wrapped Runnable.
 */
package unnamed;

import kotlinx.coroutines.EventLoopImplBase;

public final class RunnableTask extends EventLoopImplBase.DelayedTask {
    public final Runnable task;

    public RunnableTask(long nanoTime, Runnable runnable) {
        super(nanoTime);
        this.task = runnable;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    public final String toString() {
        return super.toString() + this.task;
    }
}
