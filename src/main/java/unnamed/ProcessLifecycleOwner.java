/*
 * A process-wide lifecycle owner singleton that counts resumed and started states and sends
 * lifecycle events to its registry. onResumed acts only when the resumed count goes from zero to
 * one. If pendingResume is set at that point, it dispatches ON_RESUME and clears the flag;
 * otherwise it removes delayedPauseTask from the handler.
 */
package unnamed;

import android.os.Handler;

import androidx.lifecycle.LifecycleOwner;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    public static final ProcessLifecycleOwner INSTANCE;
    public Handler handler;
    public int resumedCount;
    public final DispatchRunnable delayedPauseTask;
    public final OwnerCallback initTask;
    public boolean pendingResume;
    public boolean pendingStop;
    public final LifecycleRegistry registry;
    public int startedCount;

    static {
        INSTANCE = new ProcessLifecycleOwner();
    }

    public ProcessLifecycleOwner() {
        // Both pending flags start true, so the first resume reaches the registry as ON_RESUME.
        this.pendingResume = true;
        this.pendingStop = true;
        this.registry = new LifecycleRegistry(this, true);
        this.delayedPauseTask = new DispatchRunnable(this, 8);
        this.initTask = new OwnerCallback(this, 3);
    }

    public final void onResumed() {
        final int resumedCount = this.resumedCount + 1;
        this.resumedCount = resumedCount;
        if (resumedCount == 1) {
            if (this.pendingResume) {
                this.registry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
                this.pendingResume = false;
            }
            else {
                // handler has to be assigned before this branch can run, that is, once
                // pendingResume is false.
                final Handler handler = this.handler;
                handler.removeCallbacks(this.delayedPauseTask);
            }
        }
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return this.registry;
    }
}
