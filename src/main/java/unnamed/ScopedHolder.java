/*
 * Holder of a mutable scope whose transform ignores its argument and returns the holder itself.
 */
package unnamed;

public final class ScopedHolder extends ScopeBase implements Transformer {
    public Scope scope;

    @Override
    public final Object transform(Object obj) {
        return this;
    }

}
