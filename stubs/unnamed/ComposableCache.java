// Stands in for compose-runtime's ComposableLambdaKt (rememberComposableLambda under a key) and
// CompositionLocalKt (staticCompositionLocalOf), handing on to the real runtime through the bridge.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;

public class ComposableCache {
    public ComposableCache() {
    }

    /** The composable lambda remembered under key in the current group; a stored one gets the new block. */
    public static av composableLambda(int key, Object block, Object composer) {
        return fq0.F(key, block, (lw) composer);
    }

    public static av remember(int key, Object block, Object composer) {
        return fq0.F(key, block, (lw) composer);
    }

    /** A static CompositionLocal whose default is null. */
    public static LocalValue createLocal() {
        return new LocalValue(CompositionLocalKt.staticCompositionLocalOf(() -> null));
    }
}
