/*
 * A Binder interface that carries invalidation notices, each with an id and an array of names; its
 * descriptor is built by replacing '$' with '.'.
 */
package unnamed;

import android.os.IInterface;

public interface IMultiInstanceInvalidationService extends IInterface {
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

    void notifyInvalidated(final int id, final String[] names);
}
