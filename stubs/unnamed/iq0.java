package unnamed;

/** Stands in for a merged holder of library helpers; v resolves FontFileLoader's source for a key. */
public final class iq0 {
    /** No resolution step is known here, so the source comes back unchanged. */
    public static ii2 v(ii2 source, px0 key) {
        return source;
    }

    /** ImageBitmap(width, height, config), used by ComposeHelpers.renderToCachedBitmap. */
    public static b9 a(int width, int height, int config) {
        throw new UnsupportedOperationException("library stand-in");
    }
}
