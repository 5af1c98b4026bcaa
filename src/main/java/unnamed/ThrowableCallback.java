package unnamed;

/**
 * Every failure is treated as unrecoverable and passed straight to the handler.
 */
public final class ThrowableCallback extends FailureHandler {
    public final ErrorCallback handler;

    public ThrowableCallback(ErrorCallback handler) {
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
