/*
 * IntBox subclass whose constructor passes its value unchanged to IntBox.
 */
package unnamed;

public final class ClampedInt extends IntBox {
    public ClampedInt(int value) {
        super(value);
    }
}
