/*
 * Flow collector whose emit behaviour is picked by kind, with target cast to the type that kind
 * expects. Kind 0 starts stylus handwriting on the held view, kind 1 waits for a publisher's value
 * unless its channel is closed, and any other kind moves a slider handle to the emitted float.
 * Every branch returns Unit, except that kind 1 may return the suspension marker.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class ActionCollector implements FlowCollector {
    public final Object target;
    public final int kind;

    public ActionCollector(Object o, int kind) {
        this.kind = kind;
        this.target = o;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int type = this.kind;
        Object target = this.target;
        Object unsuspended;

        switch (type) {
            case 0:
                Unit emitted = (Unit) value;
                InputMethodManagerHolder holder = (InputMethodManagerHolder) target;

                // startStylusHandwriting exists only from API 34, so on older devices the emission
                // has no effect.
                if (Build.VERSION.SDK_INT >= 34) {
                    holder.getInputMethodManager().startStylusHandwriting((View) holder.view);
                }

                unsuspended = unit;
                break;

            case 1:
                Unit received = (Unit) value;
                Publisher publisher = (Publisher) target;

                // When the channel's head is a ClosedToken the wait is skipped and Unit is
                // returned at once.
                if (!(publisher.channel.peek() instanceof ClosedToken)) {
                    Object obj2 = publisher.awaitValue(true, continuation);

                    // Passing the suspension marker up lets the caller suspend; any other awaited
                    // result is dropped in favour of Unit.
                    if (obj2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        unsuspended = obj2;
                        break;
                    }
                }

                unsuspended = unit;
                break;

            default:
                final float floatValue = ((Number) value).floatValue();
                SliderBinding binding = (SliderBinding) target;
                binding.handle.setPosition(floatValue);
                unsuspended = Unit.INSTANCE;
        }

        return unsuspended;
    }
}
