package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Stands in for compose-ui-graphics DrawChildContainer (a ViewGroup holding layer views). */
public abstract class fa0 extends ViewGroup {
    public fa0(Context context) {
        super(context);
    }
}
