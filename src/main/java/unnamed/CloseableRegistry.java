/*
 * Holds closeables in a map that keeps insertion order, a set of tags, a lock and a volatile
 * closed flag, and offers a static helper that closes one AutoCloseable.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {
    public volatile boolean closed;
    public final LinkedHashMap closeables;
    public final SyncLock lock;
    public final LinkedHashSet tags;

    public CloseableRegistry() {
        this.lock = new SyncLock(1);
        this.closeables = new LinkedHashMap();
        this.tags = new LinkedHashSet();
    }

    /**
     * A null argument is ignored, and any Exception thrown while closing is rethrown wrapped in a
     * RuntimeException.
     */
    public static void closeUnchecked(final AutoCloseable autoCloseable) {
        if (autoCloseable != null) {
            try {
                Closeables.close(autoCloseable);
            }
            catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }
    }
}
