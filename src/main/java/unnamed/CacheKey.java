/*
 * Used as a value key for a name and a kind. Two keys match when their kinds are the same
 * reference and their names are equal, and the hash mixes both fields.
 */
package unnamed;

public final class CacheKey {
    public String name;
    public KeyKind kind;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof CacheKey)) {
            return false;
        }

        CacheKey other = (CacheKey) o;

        if (this.kind != other.kind) {
            return false;
        }

        return this.name.equals(other.name);
    }

    @Override
    public final int hashCode() {
        // The hash is the name hash times 31 plus the kind hash. A null name or kind throws here.
        int result = name.hashCode();
        result = result * 31;
        result = result + kind.hashCode();

        return result;
    }
}
