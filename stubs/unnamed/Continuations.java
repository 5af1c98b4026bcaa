package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/*
 * Compiler continuations under invented names (SuspendFrame, ContinuationFrame = kotlin.coroutines.jvm.internal
 * ContinuationImpl), handing on to the real ones, and the suspend functions whose frames they are
 * (unattributed library owners). Package-private.
 */
abstract class SuspendFrame extends ContinuationImpl {
    SuspendFrame(Continuation<Object> completion) {
        super(completion);
    }
}

abstract class ContinuationFrame extends ContinuationImpl {
    ContinuationFrame(Continuation<Object> completion) {
        super(completion);
    }
}

/** Owner of SuspendContinuation: a suspend await(timeMillis, arg). */
interface DelaySource {
    Object await(long timeMillis, Object arg, Continuation<?> continuation);
}

interface ResumeHandle {
}

/** Owner of SuspendingState (run) and ProxyContinuation (execute). */
interface SuspendWorker {
    Object run(Object arg, Continuation<?> continuation);

    Object execute(Object arg, Continuation<?> continuation);
}

interface WorkItem {
}

interface WorkContext {
}

interface HeldState {
}

/** Owner of SuspendingFrame. */
interface TaskRunner {
    Object execute(Object arg, Continuation<?> continuation);
}

interface PendingOp {
}
