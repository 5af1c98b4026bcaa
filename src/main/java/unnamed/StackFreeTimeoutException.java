/*
 * TimeoutException carrying only a message: fillInStackTrace, which Throwable's constructor calls,
 * installs an empty trace and returns this.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

/**
 * Lightweight timeout exception without stack traces
 */
public final class StackFreeTimeoutException extends TimeoutException {

    @Override
    public final synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    public StackFreeTimeoutException(String message) {
        super(message);
    }

}
