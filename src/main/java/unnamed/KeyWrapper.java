package unnamed;

/**
 * Wraps a {@link FunctionKey}; equal to any other key provider of the same functional type
 * that wraps an equal key.
 */
public final class KeyWrapper implements FunctionalType, KeyProvider {

    public final FunctionKey key;

    public KeyWrapper(FunctionKey key) {
        this.key = key;
    }

    @Override
    public Key getKey() {
        return key;
    }

    /**
     * Matches any object that is both a FunctionalType and a KeyProvider, not only a KeyWrapper. A
     * null key throws here.
     */
    @Override
    public boolean equals(Object o) {
        return (o instanceof FunctionalType) && (o instanceof KeyProvider) && key.equals(((KeyProvider) o).getKey());
    }

    /**
     * Uses only the key's hash, so objects equal by key hash alike.
     */
    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
