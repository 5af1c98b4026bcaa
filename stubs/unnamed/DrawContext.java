// Stand-in for a merged holder of three values (kotlin.Triple-like: first, second, third).
package unnamed;

public class DrawContext {
    public Object first;
    public Object second;
    public Object third;
    public Object entries;

    /** As a draw context: the size (packed floats) and the canvas. */
    public long getSize() {
        return 0L;
    }

    public androidx.compose.ui.graphics.Canvas getCanvas() {
        throw new UnsupportedOperationException("DrawContext.getCanvas");
    }
}
