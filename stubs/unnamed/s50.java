package unnamed;

/** Stands in for compose-ui-unit Density(density, fontScale): the same value as DensityValue. */
public final class s50 extends DensityValue {
    public s50(float density, float fontScale) {
        super(density, fontScale);
    }
}
