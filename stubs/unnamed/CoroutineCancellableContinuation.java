package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/** Stands in for kotlinx.coroutines CancellableContinuationImpl, built as CoroutineCancellableContinuation(resumeMode, delegate). */
public class CoroutineCancellableContinuation<T> extends CancellableContinuationImpl<T> {
    public CoroutineCancellableContinuation(int resumeMode, Continuation<? super T> delegate) {
        super(delegate, resumeMode);
    }
}
