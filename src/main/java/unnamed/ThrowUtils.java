/*
 * Helper whose fail method never returns normally; it always throws IllegalArgumentException with
 * the given message.
 */
package unnamed;

public abstract class ThrowUtils {
    public static final void fail(String str) {
        throw new IllegalArgumentException(str);
    }
}
