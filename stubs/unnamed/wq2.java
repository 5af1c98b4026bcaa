package unnamed;

import android.content.Context;

/** Stands in for compose-ui-graphics ViewLayerContainer. */
public class wq2 extends fa0 {
    public wq2(Context context) {
        super(context);
    }

    /** Layer views are placed by their layers, not here. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
