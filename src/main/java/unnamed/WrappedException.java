/*
 * Unchecked exception that pairs an ErrorInfo with a cause, keeping the cause in its own field
 * that getCause returns, the same cause given to super.
 */
package unnamed;

public final class WrappedException extends RuntimeException {
    public final ErrorInfo error;
    public final Throwable cause;

    public WrappedException(ErrorInfo error, Throwable cause) {
        super(cause);
        this.error = error;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
