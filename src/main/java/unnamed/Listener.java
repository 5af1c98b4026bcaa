/*
 * Receives androidx lifecycle events, one onEvent call per Event.
 */
package unnamed;

import androidx.lifecycle.Lifecycle.Event;

public interface Listener {
    void onEvent(Event event);
}
