/*
 * Serializable value wrapper for a Throwable, with equality, hashing and text all taken from the
 * wrapped throwable.
 */
package unnamed;

import java.io.Serializable;

public final class FailureResult implements Serializable {
    public final Throwable throwable;

    public FailureResult(Throwable throwable) {
        // Calling getClass on a null argument throws NullPointerException, so an instance always
        // holds a throwable.
        throwable.getClass();
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FailureResult) && DispatchUtil.areEqual(this.throwable, ((FailureResult) obj).throwable);
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.throwable + ')';
    }
}
