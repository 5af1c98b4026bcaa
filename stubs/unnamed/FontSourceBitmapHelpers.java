package unnamed;

/** Stands in for a merged holder of library helpers; resolveSource resolves FontFileLoader's source for a key. */
public final class FontSourceBitmapHelpers {
    /** No resolution step is known here, so the source comes back unchanged. */
    public static FontLoaderSource resolveSource(FontLoaderSource source, FontCacheKey key) {
        return source;
    }

    /** ImageBitmap(width, height, config), used by ComposeHelpers.renderToCachedBitmap. */
    public static AndroidBitmapImage imageBitmap(int width, int height, int config) {
        throw new UnsupportedOperationException("library stand-in");
    }
}
