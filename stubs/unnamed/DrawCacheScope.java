// Stand-in for compose-ui CacheDrawScope (DaoOperation's rounded indicator): the cached size and drawWith.
package unnamed;

public abstract class DrawCacheScope {
    DrawParams params;

    abstract Object drawWith(Object block);
}

final class DrawParams {
    long getSize() {
        return 0L;
    }
}
