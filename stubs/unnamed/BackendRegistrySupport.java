// Stand-ins for com.google.android.datatransport.runtime.backends internals used by BackendRegistry
// (MetadataBackendRegistry): the backend discovery and the creation context, handing on to
// the served CreationContext and Clock.
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.CreationContext;
import com.google.android.datatransport.runtime.time.Clock;

final class BackendDiscovery {
    BackendDiscovery(Context context, int kind) {
    }

    // The class path serves one backend, declared in the CCT manifest as backend "cct".
    CctBackendFactory getFactory(String name) {
        return "cct".equals(name) ? new CctBackendFactory() : null;
    }
}

final class BackendContext extends CreationContext {
    private final Context context;
    private final Clock wallClock;
    private final Clock monotonicClock;
    private final String name;

    BackendContext(Context context, Clock wallClock, Clock monotonicClock, String name) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.name = name;
    }

    @Override
    public Context getApplicationContext() {
        return context;
    }

    @Override
    public Clock getWallClock() {
        return wallClock;
    }

    @Override
    public Clock getMonotonicClock() {
        return monotonicClock;
    }

    @Override
    public String getBackendName() {
        return name;
    }
}
