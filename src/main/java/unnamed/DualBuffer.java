package unnamed;

/**
 * Holds a front and a back buffer.
 */
public final class DualBuffer extends StateBase {
    /**
     * Each instance gets two separate buffers, and final fields keep them from being swapped.
     */
    public final ValueBuffer front = new ValueBuffer();
    public final ValueBuffer back = new ValueBuffer();
}
