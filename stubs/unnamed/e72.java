package unnamed;

/** Stands in for the material3 chip-like container whose composable body (b) the restart lambda calls again. */
public abstract class e72 {
    public abstract void b(q72 border, i81 modifier, boolean enabled, y62 interactionSource, dl0 content, el0 contentWrapper, float minHeight, float shadowElevation, lw composer, int changed);
}
