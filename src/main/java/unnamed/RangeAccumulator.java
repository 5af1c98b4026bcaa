/*
 * Forwards a lifecycle event to a delegate while minTime is lowered to the event's target state if
 * that is lower, then sets minTime to the target.
 */
package unnamed;

import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.Lifecycle.State;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class RangeAccumulator {
    public LifecycleEventObserver delegate;
    public State minTime;

    public final void dispatch(LifecycleOwner window, Event sample) {
        State sampleTime = sample.getTargetState();
        State currentTime = this.minTime;
        // minTime must be non-null here, since compareTo on null throws; e.g. RESUMED with
        // ON_PAUSE (target STARTED) gives STARTED.
        this.minTime = sampleTime.compareTo(currentTime) < 0 ? sampleTime : currentTime;
        this.delegate.onStateChanged(window, sample);
        this.minTime = sampleTime;
    }
}
