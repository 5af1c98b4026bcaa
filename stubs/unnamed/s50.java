package unnamed;

/** Stands in for compose-ui-unit Density(density, fontScale). */
public final class s50 implements DensityScope {
    public final float density;
    public final float fontScale;

    public s50(float density, float fontScale) {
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
