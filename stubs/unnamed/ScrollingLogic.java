package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;

/** Stands in for compose-foundation ScrollingLogic as the Android overscroll effect reaches it. */
public abstract class ScrollingLogic {
    public int scrollSource;
    public EdgeEffectState edge;
    public ScrollScope scrollScope;
    public OwnerRef ownerRef;

    public abstract boolean isAttached();

    /** Scrolls by the packed offset delta and returns the packed amount consumed. */
    public abstract long performScroll(ScrollScope scope, long delta, int source);

    /** The captured owner of the scroll. */
    public static final class OwnerRef {
        public Object owner;
    }
}
