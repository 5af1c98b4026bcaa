package unnamed;

/** Stands in for kotlin ClosedFloatingPointRange of Float (the slider's value range). */
public final class FloatRange {
    public final float start;
    public final float end;

    public FloatRange(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
