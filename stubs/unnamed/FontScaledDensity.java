package unnamed;

/** Stands in for compose-ui-unit Density(density, fontScale): the same value as DensityValue. */
public final class FontScaledDensity extends DensityValue {
    public FontScaledDensity(float density, float fontScale) {
        super(density, fontScale);
    }
}
