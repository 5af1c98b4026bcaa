package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Stands in for compose-ui-graphics DrawChildContainer (a ViewGroup holding layer views). */
public abstract class DrawChildContainer extends ViewGroup {
    public DrawChildContainer(Context context) {
        super(context);
    }
}
