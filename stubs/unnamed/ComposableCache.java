// Stands in for compose-runtime's ComposableLambdaKt (rememberComposableLambda under a key) and
// CompositionLocalKt (staticCompositionLocalOf), handing on to the real runtime through the bridge.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;

public class ComposableCache {
    public ComposableCache() {
    }

    /** The composable lambda remembered under key in the current group; a stored one gets the new block. */
    public static ComposableContentLambda composableLambda(int key, Object block, Object composer) {
        return ComposableLambdaHelpers.rememberComposableLambda(key, block, (ComposerParam) composer);
    }

    public static ComposableContentLambda remember(int key, Object block, Object composer) {
        return ComposableLambdaHelpers.rememberComposableLambda(key, block, (ComposerParam) composer);
    }

    /** A static CompositionLocal whose default is null. */
    public static LocalValue createLocal() {
        return new LocalValue(CompositionLocalKt.staticCompositionLocalOf(() -> null));
    }
}
