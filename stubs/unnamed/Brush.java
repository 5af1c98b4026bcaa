package unnamed;

/** Stands in for compose-ui-graphics Brush (applied to a paint at a size with an alpha). */
public abstract class Brush {
    public abstract void applyTo(float alpha, long size, AndroidPaint paint);
}
