package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/** Stands in for kotlinx.coroutines CancellableContinuationImpl, built as co(resumeMode, delegate). */
public class co<T> extends CancellableContinuationImpl<T> {
    public co(int resumeMode, Continuation<? super T> delegate) {
        super(delegate, resumeMode);
    }
}
