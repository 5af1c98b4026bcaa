// Stand-ins for androidx.lifecycle.ProcessLifecycleOwner internals: the Lifecycle.Event it sends, its
// delayed pause runnable (kind 8) and its activity-init listener (kind 3).
package unnamed;

import androidx.lifecycle.Lifecycle;

final class LifecycleEvent {
    static final Lifecycle.Event ON_RESUME = Lifecycle.Event.ON_RESUME;
}

final class DispatchRunnable implements Runnable {
    private final ProcessLifecycleOwner owner;

    DispatchRunnable(ProcessLifecycleOwner owner, int kind) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // dispatchPauseIfNeeded, then dispatchStopIfNeeded.
        ProcessLifecycleOwner o = owner;
        if (o.resumedCount == 0) {
            o.pendingResume = true;
            o.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        if (o.startedCount == 0 && o.pendingResume) {
            o.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            o.pendingStop = true;
        }
    }
}

final class OwnerCallback {
    OwnerCallback(ProcessLifecycleOwner owner, int kind) {
    }
}
