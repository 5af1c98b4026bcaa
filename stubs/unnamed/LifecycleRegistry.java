// Stand-in for androidx.lifecycle.LifecycleRegistry's (owner, enforceMainThread) constructor, which the
// library keeps private; the real registry does the work.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

public class LifecycleRegistry extends androidx.lifecycle.LifecycleRegistry {
    // The private state, handlingEvent, observerMap and parentStates fields that LifecycleStepFunction
    // reads; the real registry keeps its own.
    public Lifecycle.State currentState = Lifecycle.State.INITIALIZED;
    public boolean isReentrant;
    public DrawContext context;
    public final ArrayList outEvents = new ArrayList();

    public LifecycleRegistry(LifecycleOwner owner, boolean enforceMainThread) {
        // The public constructor enforces the main thread; every caller passes true.
        super(owner);
    }
}
