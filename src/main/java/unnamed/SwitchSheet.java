/*
 * Callback that, given an event sink, builds a SwitchState from the captured scope, shape,
 * elevation, checked flag and both colors, and launches a SuspendBlock holding it on
 * CoroutineDispatchers.MAIN. After the launch it syncs the sink with the checked state's current
 * value.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class SwitchSheet implements StateFunction {

    public final CoroutineScope settings;
    public final ClockAngleState shape;
    public final float elevation;
    public final boolean checked;
    public final ColorHolder thumbColor;
    public final ColorHolder trackColor;
    public final ValueState checkedState;

    public SwitchSheet(CoroutineScope events, ClockAngleState shape, float elevation, boolean checked, ColorHolder thumbColor, ColorHolder trackColor, ValueState checkedState) {
        this.settings= events;
        this.shape = shape;
        this.elevation = elevation;
        this.checked = checked;
        this.thumbColor = thumbColor;
        this.trackColor = trackColor;
        this.checkedState = checkedState;
    }

    @Override
    public final Object invoke(Object obj) {
        EventSink eventSink = (EventSink) obj;
        // checked here is the flag captured at construction; checkedState is read on its own
        // below.
        SwitchState switchState = new SwitchState(this.settings, this.shape, this.elevation, this.checked, this.thumbColor, this.trackColor);
        eventSink.launch(CoroutineDispatchers.MAIN, new SuspendBlock(null, switchState));
        // checkedState is read at each invoke, not at construction, so the sink gets the value
        // current at that moment, cast to Boolean.
        SwitchSemantics.syncChecked(eventSink, (Boolean) this.checkedState.getValue());
        return Unit.INSTANCE;
    }
}
