package unnamed;

/**
 * Stands in for a packed compose value class (Color, and in the enter/exit lambdas TransformOrigin)
 * boxed, since Java cannot box the real ones.
 */
public final class ColorChannels {
    /** TransformOrigin.Center, the pivot the enter/exit lambda falls back to. */
    public static final long DEFAULT = androidx.compose.ui.graphics.TransformOriginKt.TransformOrigin(0.5f, 0.5f);

    /** Color.Unspecified. */
    public static final long UNSPECIFIED = androidx.compose.ui.graphics.ColorKt.UnspecifiedColor;

    public final long value;

    public ColorChannels(long value) {
        this.value = value;
    }
}
