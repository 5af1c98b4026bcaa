package unnamed;

import android.content.Context;

/** Stands in for compose-ui-graphics ViewLayerContainer. */
public class LayerContainerView extends DrawChildContainer {
    public LayerContainerView(Context context) {
        super(context);
    }

    /** Layer views are placed by their layers, not here. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
