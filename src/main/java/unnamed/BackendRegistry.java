/*
 * Caches one transport backend per name for this registry. Each lookup runs under the instance
 * lock. On a miss it asks the discovery object for a factory and builds the backend from the
 * context and two clocks held in the options object. It then stores the backend, so concurrent
 * callers never build two backends for the same name.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.HashMap;

public final class BackendRegistry {
    /**
     * Maps a backend name to the backend built for it. It is read and written only under this
     * instance's lock.
     */
    public final HashMap factories = new HashMap();
    public final BackendDiscovery registry;
    public final DrawContext options;

    public BackendRegistry(Context context, DrawContext drawContext) {
        this.registry = new BackendDiscovery(context, 22);
        this.options = drawContext;
    }

    // Returns the cached backend for the name, creating it on first use; null if no factory exists.
    public final TransportBackend getOrCreateBackend(String name) {
        TransportBackend backend;
        synchronized (this) {
            if (!this.factories.containsKey(name)) {
                CctBackendFactory factory = this.registry.getFactory(name);
                if (factory == null) {
                    // Nothing is stored on this path, so a later call for the same name tries
                    // discovery again.
                    return null;
                }
                DrawContext options = this.options;
                Context context = (Context) options.third;
                Clock firstClock = (Clock) options.first;
                Clock secondClock = (Clock) options.second;
                TransportBackend created = factory.create(new BackendContext(context, firstClock, secondClock, name));
                this.factories.put(name, created);
                return created;
            }
            backend = (TransportBackend) this.factories.get(name);
        }
        return backend;
    }
}
