/*
 * Exposes one shared outsets value whose left, top, right and bottom are all the constant 0. The
 * static block runs the non-negativity check before publishing INSTANCE. Equality, hash and text
 * are computed only from those zero constants and not from instance state, so any two instances
 * compare alike.
 */
package unnamed;

public final class LayerOutsets {
    public static final LayerOutsets INSTANCE;

    static {
        LayerOutsets instance = new LayerOutsets();

        // All outsets must be non-negative.
        if (FloatHolder.compare(0.0f, 0f) < 0 || FloatHolder.compare(0.0f, 0f) < 0 || FloatHolder.compare(0.0f, 0f) < 0 || FloatHolder.compare(0.0f, 0f) < 0) {
            ThrowUtils.fail("Layer outsets must be non-negative");
        }

        INSTANCE = instance;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o
                || o instanceof LayerOutsets && FloatHolder.equal(0f, 0f) && FloatHolder.equal(0f, 0f) && FloatHolder.equal(0f, 0f) && FloatHolder.equal(0f, 0f);
    }

    @Override
    public final int hashCode() {
        // Four zero float hashes are folded with a multiplier of 31 at each step, so the result is
        // the same for every instance.
        return Float.hashCode(0.0f) + MiscUtils.mixHash(0.0f, MiscUtils.mixHash(0.0f, Float.hashCode(0.0f) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Produces the text LayerOutsets(left=…, top=…, right=…, bottom=…), with each zero
        // formatted by the float helper. The first five pieces seed the builder.
        return MiscUtils.startBuilder("LayerOutsets(left=", FloatHolder.format(0f), ", top=", FloatHolder.format(0f), ", right=")
                .append(FloatHolder.format(0f))
                .append(", bottom=")
                .append(FloatHolder.format(0f))
                .append(")")
                .toString();
    }
}
