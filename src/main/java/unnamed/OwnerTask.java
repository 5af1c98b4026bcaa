/*
 * Runnable that performs one owner action picked by kind. Kind 0 runs the out-of-frame task queue
 * until it is empty, inside a trace section. Kind 1 delivers a pending hover-exit event, and any
 * other kind invalidates the owner's root.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;
import kotlin.jvm.functions.Function0;

public final class OwnerTask implements Runnable {
    public final int kind;
    public final Services owner;

    public OwnerTask(Services owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Services ownerScope = this.owner;
        switch (i) {
            case 0:
                TaskDeque outOfFrameExecutor = ownerScope.outOfFrameTasks;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // Tasks are taken from the end until the queue is empty, so any task queued
                    // during the loop also runs in this pass.
                    while (!outOfFrameExecutor.isEmpty()) {
                        ((Function0) outOfFrameExecutor.removeLast()).invoke();
                    }
                    return;
                } finally {
                    Trace.endSection();
                }
            case 1:
                // The pending flag is cleared first, whichever branch follows.
                ownerScope.hoverExitPending = false;
                MotionEvent motionEvent = ownerScope.lastHoverEvent;
                // 10 is ACTION_HOVER_EXIT.
                if (motionEvent.getActionMasked() != 10) {
                    IllegalStateReporter.throwIllegalState("The ACTION_HOVER_EXIT event was not cleared.");
                    break;
                } else {
                    ownerScope.sendHoverExit(motionEvent);
                    break;
                }
            default:
                Services.invalidateRoot(ownerScope.getRoot());
                break;
        }
    }
}
