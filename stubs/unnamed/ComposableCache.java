package unnamed;

/* Stands in for Compose's rememberComposableLambda (fq0.F). */
public class ComposableCache {
    public static av remember(int key, Object block, lw composer) {
        return fq0.F(key, block, composer);
    }
}
