/*
 * Only stores the view, canvas holder and draw scope; unlike GraphicsLayerV23, it creates no
 * RenderNode.
 */
package unnamed;

import android.view.View;

/** Stands in for compose-ui-graphics GraphicsLayerV23 (platform RenderNode through reflection). */
public class PlatformGraphicsLayer implements GraphicsLayerBackend {
    public final View ownerView;
    public final CanvasHolder canvasHolder;
    public final CanvasDrawScope drawScope;

    public PlatformGraphicsLayer(View ownerView, CanvasHolder canvasHolder, CanvasDrawScope drawScope) {
        this.ownerView = ownerView;
        this.canvasHolder = canvasHolder;
        this.drawScope = drawScope;
    }
}
