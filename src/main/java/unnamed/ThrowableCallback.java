/*
 * A failure handler that always reports itself as not recoverable and passes each failure's
 * throwable straight to the wrapped Kotlin function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThrowableCallback extends FailureHandler {
    public final Function1<Throwable, Unit> handler;

    public ThrowableCallback(Function1<Throwable, Unit> handler) {
        this.handler = handler;
    }

    @Override
    public final boolean isRecoverable() {
        return false;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        handler.invoke(throwable);
    }
}
