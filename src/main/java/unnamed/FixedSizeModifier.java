/*
 * Dimension specification that carries one fixed integer size.
 */
package unnamed;

public final class FixedSizeModifier extends DimensionSpec {
    public final int size;

    public FixedSizeModifier(int size) {
        this.size = size;
    }
}
