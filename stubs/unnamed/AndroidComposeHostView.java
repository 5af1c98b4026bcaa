package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Stands in for compose-ui AndroidComposeView (the view group hosting a composition). */
public abstract class AndroidComposeHostView extends ViewGroup {
    public AndroidComposeHostView(Context context) {
        super(context);
    }
}
