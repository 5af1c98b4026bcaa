package unnamed;

/** Stands in for compose-foundation AndroidEdgeEffectOverscrollEffect (edge pulls, release, invalidation). */
public abstract class EdgeEffectState {
    public EdgeFlags edges;
    /** Packed Size of the container. */
    public long containerSize;
    public boolean cycleStarted;

    /** Each pull takes the packed scaled delta and returns the amount the edge consumed. */
    public abstract float releaseTop(long delta);

    public abstract float releaseBottom(long delta);

    public abstract float releaseLeft(long delta);

    public abstract float releaseRight(long delta);

    public abstract void finish();

    public abstract void settle();
}
