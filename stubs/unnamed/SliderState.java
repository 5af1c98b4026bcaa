package unnamed;

import androidx.compose.runtime.FloatState;
import kotlin.jvm.functions.Function0;

/** Stands in for material3 SliderState / RangeSliderState, as the slider's lambdas reach them. */
public abstract class SliderState {
    public FloatRange range;
    public FloatState valueState;
    public StateFunction onValueChange;
    public Handle startHandle;
    public Handle endHandle;
    public Function0<?> onReset;

    public abstract void applyValue(float value);

    public abstract void setFraction(float fraction);

    /** A range slider handle. */
    public interface Handle {
        void setPosition(int position);
    }
}
