// Stand-in for androidx.compose.ui.unit.DpSize in its boxed form (the packed width and height).
package unnamed;

public final class Dimensions {
    public final long packedValue;

    public Dimensions(long packedValue) {
        this.packedValue = packedValue;
    }
}
