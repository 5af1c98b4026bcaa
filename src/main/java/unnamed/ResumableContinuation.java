/*
 * Continuation frame for ResumableHelpers.resume: invokeSuspend stores the resumed result, sets
 * the sign bit of label, and calls resume again with itself as the continuation.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.coroutines.Continuation;

public final class ResumableContinuation extends CoroutineFrame {
    public Target target;
    public Object result;
    public State stateHolder;
    public CapturedValue emitter;
    public int label;

    public ResumableContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ResumableHelpers.resume(null, 0L, this);
    }
}
