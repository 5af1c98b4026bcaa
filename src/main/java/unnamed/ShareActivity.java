/*
 * Cache subclass holding started and configured flags and a share state.
 */
package unnamed;

public final class ShareActivity extends ComposableCache {
    public boolean hasStarted;
    public boolean isConfigured;
    public ShareState state;
}
