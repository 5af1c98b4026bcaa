package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/** Stands in for compose-ui-graphics AndroidGraphicsContext component callbacks (layer trimming). */
public class LayerTrimCallbacks implements ComponentCallbacks2 {
    @Override
    public void onTrimMemory(int level) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
