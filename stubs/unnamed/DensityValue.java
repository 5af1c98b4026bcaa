/*
 * Has no value equality, unlike the library's.
 */
package unnamed;

/** Stands in for compose-ui-unit's Density(density, fontScale) value. */
public class DensityValue implements DensityScope {
    public final float density;
    public final float fontScale;

    public DensityValue(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}
