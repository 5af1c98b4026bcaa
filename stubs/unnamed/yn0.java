package unnamed;

import android.view.View;

/** Stands in for compose-ui-graphics GraphicsLayerV23 (platform RenderNode through reflection). */
public class yn0 implements vn0 {
    public final View ownerView;
    public final ko canvasHolder;
    public final jo drawScope;

    public yn0(View ownerView, ko canvasHolder, jo drawScope) {
        this.ownerView = ownerView;
        this.canvasHolder = canvasHolder;
        this.drawScope = drawScope;
    }
}
