// Stand-in for navigation-compose's effect result that releases a navigator on dispose.
package unnamed;

public final class Releaser implements androidx.compose.runtime.DisposableEffectResult {
    public Releaser(Object navigator, int kind) {
    }

    @Override
    public void dispose() {
        throw new UnsupportedOperationException("library stand-in");
    }
}
