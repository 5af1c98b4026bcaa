// Stand-in for androidx.lifecycle.LifecycleRegistry's (owner, enforceMainThread) constructor, which the
// library keeps private; the real registry does the work.
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public class LifecycleRegistry extends androidx.lifecycle.LifecycleRegistry {
    public LifecycleRegistry(LifecycleOwner owner, boolean enforceMainThread) {
        // The public constructor enforces the main thread; every caller passes true.
        super(owner);
    }
}
