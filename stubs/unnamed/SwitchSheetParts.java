package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/*
 * Stand-ins for the names SwitchSheet (the material3 TimePicker ClockText semantics block) calls:
 * kotlinx.coroutines Dispatchers, the compiler's suspend lambda of its onClick, its captured values,
 * and the selected semantics property.
 */

/** kotlinx.coroutines Dispatchers. */
final class CoroutineDispatchers {
    static final CoroutineContext MAIN = Dispatchers.getMain();

    private CoroutineDispatchers() {
    }
}

/** A value the tap handler captures (the clock centre and radius in the library). */
final class ColorHolder {
}

/** The captured values of the tap handler. */
final class SwitchState {
    final CoroutineScope scope;
    final ClockAngleState state;
    final float elevation;
    final boolean checked;
    final ColorHolder thumbColor;
    final ColorHolder trackColor;

    SwitchState(CoroutineScope scope, ClockAngleState state, float elevation, boolean checked, ColorHolder thumbColor, ColorHolder trackColor) {
        this.scope = scope;
        this.state = state;
        this.elevation = elevation;
        this.checked = checked;
        this.thumbColor = thumbColor;
        this.trackColor = trackColor;
    }
}

/**
 * The suspend lambda of the tap (scope, continuation). The tap handling of the picker state
 * (moving the hands to the tapped value) is not stood in for: the block completes at once.
 */
final class SuspendBlock implements Function2<Object, Object, Object> {
    final Continuation<?> completion;
    final SwitchState state;

    SuspendBlock(Continuation<?> completion, SwitchState state) {
        this.completion = completion;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}

/** The selected semantics property. */
final class SwitchSemantics {
    private SwitchSemantics() {
    }

    static void syncChecked(EventSink receiver, Boolean selected) {
        if (selected != null) {
            SemanticsPropertiesKt.setSelected(receiver, selected);
        }
    }
}
