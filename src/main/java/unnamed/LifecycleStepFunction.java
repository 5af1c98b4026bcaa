/*
 * Moves one observer entry of a LifecycleRegistry toward the registry's current state, one
 * lifecycle event at a time, delivering each event through the entry's dispatch with the stored
 * owner. The function takes a Map.Entry of observer to RangeAccumulator and returns Unit. Mode 0
 * steps down and any other mode steps up. Around each dispatch a state is pushed onto the
 * registry's outEvents list and cleared afterward, so code running during dispatch can see it.
 * Stepping halts when the registry becomes reentrant or the observer is no longer in the
 * registry's entry map.
 */
package unnamed;

import androidx.arch.core.internal.FastSafeIterableMap;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.Lifecycle.State;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;

import kotlin.Unit;

public final class LifecycleStepFunction implements StateFunction {

    /**
     * 0 selects stepping down; every other value steps up.
     */
    public final int mode;

    /**
     * Shared with the caller: currentState, isReentrant, context and outEvents are read or changed
     * on every step.
     */
    public final LifecycleRegistry registry;

    public final LifecycleOwner owner;

    /**
     * Arguments arrive in the order registry, owner, mode, which differs from the field order.
     */
    public LifecycleStepFunction(LifecycleRegistry lifecycleRegistry, LifecycleOwner lifecycleOwner, int mode) {
        this.mode = mode;
        this.registry = lifecycleRegistry;
        this.owner = lifecycleOwner;
    }

    /**
     * Returns Unit when the loop ends normally, or null after Checks.fail reports a state with no
     * next event.
     */
    @Override
    public final Object invoke(Object obj) {
        Event downFrom2;
        switch (this.mode) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                LifecycleObserver key = (LifecycleObserver) entry.getKey();
                RangeAccumulator value = (RangeAccumulator) entry.getValue();
                // Step the entry down until it reaches the registry's current state
                while (true) {
                    // The loop stops as soon as the entry is no longer above the current state or
                    // the registry is reentrant. Each pass relies on dispatch moving minTime; if
                    // it did not, the loop would never end.
                    if (value.minTime.compareTo(this.registry.currentState) > 0 && !this.registry.isReentrant) {
                        DrawContext drawContext = this.registry.context;
                        drawContext.getClass();
                        key.getClass();
                        // Checked on every pass, so an observer that has left the entry map gets
                        // no further events.
                        if (((FastSafeIterableMap<Object, Object>) drawContext.entries).contains(key)) {
                            Event.Companion companion2 = Event.Companion;
                            State state = value.minTime;
                            companion2.getClass();
                            // Picks the event that leaves the entry's state downward, using the
                            // androidx State order: CREATED gives ON_DESTROY, STARTED gives
                            // ON_STOP and RESUMED gives ON_PAUSE. DESTROYED and INITIALIZED have
                            // no downward event.
                            int ordinal2 = state.ordinal();
                            if (ordinal2 == 2) {
                                downFrom2 = Event.ON_DESTROY;
                            } else if (ordinal2 == 3) {
                                downFrom2 = Event.ON_STOP;
                            } else if (ordinal2 != 4) {
                                downFrom2 = null;
                            } else {
                                downFrom2 = Event.ON_PAUSE;
                            }
                            if (downFrom2 != null) {
                                // Pushes the state the event leads to before dispatch (ON_PAUSE
                                // pushes STARTED) and clears it afterward.
                                this.registry.outEvents.add(downFrom2.getTargetState());
                                value.dispatch(this.owner, downFrom2);
                                ListOps.clearLast(this.registry.outEvents);
                            } else {
                                Checks.fail(value.minTime, "no event down from ");
                                return null;
                            }
                        } else {
                            break;
                        }
                    } else {
                        break;
                    }
                }
                return Unit.INSTANCE;
            default:
                Map.Entry entry2 = (Map.Entry) obj;
                entry2.getClass();
                LifecycleObserver key2 = (LifecycleObserver) entry2.getKey();
                RangeAccumulator value2 = (RangeAccumulator) entry2.getValue();
                // Step the entry up until it reaches the registry's current state
                while (true) {
                    if (value2.minTime.compareTo(this.registry.currentState) < 0 && !this.registry.isReentrant) {
                        DrawContext drawContext2 = this.registry.context;
                        drawContext2.getClass();
                        key2.getClass();
                        if (((FastSafeIterableMap<Object, Object>) drawContext2.entries).contains(key2)) {
                            // Stepping up pushes the entry's present state, not the target state,
                            // before dispatch.
                            this.registry.outEvents.add(value2.minTime);
                            Event.Companion companion = Event.Companion;
                            State state2 = value2.minTime;
                            companion.getClass();
                            // INITIALIZED gives ON_CREATE, CREATED gives ON_START and STARTED
                            // gives ON_RESUME; any other state has no upward event.
                            int ordinal = state2.ordinal();
                            if (ordinal == 1) {
                                downFrom2 = Event.ON_CREATE;
                            } else if (ordinal == 2) {
                                downFrom2 = Event.ON_START;
                            } else if (ordinal != 3) {
                                downFrom2 = null;
                            } else {
                                downFrom2 = Event.ON_RESUME;
                            }
                            if (downFrom2 != null) {
                                value2.dispatch(this.owner, downFrom2);
                                ListOps.clearLast(this.registry.outEvents);
                            } else {
                                Checks.fail(value2.minTime, "no event up from ");
                                return null;
                            }
                        } else {
                            break;
                        }
                    } else {
                        break;
                    }
                }
                return Unit.INSTANCE;
        }
    }

}
