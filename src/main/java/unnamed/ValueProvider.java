/*
 * Contract for sources that expose their values as a kotlinx coroutines Flow of untyped objects.
 */
package unnamed;

public interface ValueProvider {
    kotlinx.coroutines.flow.Flow<Object> provide();
}
