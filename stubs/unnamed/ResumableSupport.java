// Stand-ins around ResumableContinuation, the frame of a suspend function known only by its invented
// owner: the frame base (kotlin.coroutines.jvm.internal.ContinuationImpl), the target type (nested in
// the base, so that no package-level Target shadows kotlin.annotation.Target in the Kotlin files) and
// the function itself, which no served library function is known to match.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

abstract class CoroutineFrame extends ContinuationImpl {
    @SuppressWarnings("unchecked")
    CoroutineFrame(Continuation completion) {
        super(completion);
    }

    interface Target {
    }
}

final class ResumableHelpers {
    private ResumableHelpers() {
    }

    static Object resume(CoroutineFrame.Target target, long time, Continuation<?> continuation) {
        throw new UnsupportedOperationException("resume(target, time) is not known");
    }
}
