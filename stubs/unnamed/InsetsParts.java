package unnamed;

import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/*
 * Stand-ins for the androidx.core WindowInsetsCompat parts DisplayCutoutInsets (Impl28) builds on:
 * InsetsSnapshot = WindowInsetsCompat (holding the real one), CutoutInfo = DisplayCutoutCompat,
 * PlatformInsetsImpl = Impl20, ConsumableInsetsImpl = Impl21. Package-private.
 */
final class InsetsSnapshot {
    final WindowInsetsCompat compat;

    private InsetsSnapshot(WindowInsetsCompat compat) {
        this.compat = compat;
    }

    static InsetsSnapshot of(WindowInsets insets, View view) {
        return new InsetsSnapshot(WindowInsetsCompat.toWindowInsetsCompat(insets, view));
    }
}

final class CutoutInfo {
    final DisplayCutout cutout;

    CutoutInfo(DisplayCutout cutout) {
        this.cutout = cutout;
    }
}

abstract class PlatformInsetsImpl {
    final InsetsSnapshot host;
    final WindowInsets platformInsets;
    Insets rootVisibleInsets;
    int systemUiFlags;

    PlatformInsetsImpl(InsetsSnapshot host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    static boolean flagsEqual(int a, int b) {
        return a == b;
    }

    /** Below API 28 there is no cutout. */
    public CutoutInfo getDisplayCutout() {
        return null;
    }

    public InsetsSnapshot consumeDisplayCutout() {
        return host;
    }
}

abstract class ConsumableInsetsImpl extends PlatformInsetsImpl {
    ConsumableInsetsImpl(InsetsSnapshot host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }
}
