/*
 * Wraps platform WindowInsets and adds display-cutout support: it reads the cutout as a CutoutInfo
 * and consumes it into a new InsetsSnapshot. Equality compares the platform insets, root visible
 * insets and system UI flags.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutInsets extends ConsumableInsetsImpl {
    public DisplayCutoutInsets(InsetsSnapshot snapshot, WindowInsets windowInsets) {
        super(snapshot, windowInsets);
    }

    @Override
    public InsetsSnapshot consumeDisplayCutout() {
        // Builds a fresh snapshot from the platform insets with the cutout consumed; this object
        // is not changed.
        return InsetsSnapshot.of(this.platformInsets.consumeDisplayCutout(), null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayCutoutInsets)) {
            return false;
        }
        DisplayCutoutInsets displayCutoutInsets = (DisplayCutoutInsets) obj;
        // All three parts must match. hashCode uses only platformInsets, which equal objects
        // always share, so hashing stays consistent with equals.
        return Objects.equals(this.platformInsets, displayCutoutInsets.platformInsets) && Objects.equals(this.rootVisibleInsets, displayCutoutInsets.rootVisibleInsets) && PlatformInsetsImpl.flagsEqual(this.systemUiFlags, displayCutoutInsets.systemUiFlags);
    }

    @Override
    public CutoutInfo getDisplayCutout() {
        DisplayCutout displayCutout = this.platformInsets.getDisplayCutout();
        // No cutout on the platform side yields null rather than an empty CutoutInfo.
        if (displayCutout == null) {
            return null;
        }
        return new CutoutInfo(displayCutout);
    }

    @Override
    public int hashCode() {
        return this.platformInsets.hashCode();
    }
}
