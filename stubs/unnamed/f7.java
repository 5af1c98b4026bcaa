package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Stands in for compose-ui AndroidComposeView (the view group hosting a composition). */
public abstract class f7 extends ViewGroup {
    public f7(Context context) {
        super(context);
    }
}
