/*
 * State callback for a slider, with branch choosing its effect. Branch 0 clamps a float into the
 * slider's range and reports whether it differs from the current value. Branch 1 unpacks two
 * handle positions from one long. Any other branch sets the fraction to zero and calls onReset.
 */
package unnamed;

import androidx.compose.runtime.FloatState;
import kotlin.Unit;

public final class SliderCallback implements StateFunction {
    public final int branch;
    public final SliderState slider;

    public SliderCallback(SliderState slider, int branch) {
        this.branch = branch;
        this.slider = slider;
    }

    @Override
    public final Object invoke(Object any) {
        int index = branch;
        Unit unit = Unit.INSTANCE;
        SliderState slider = this.slider;

        switch (index) {
            case 0: {
                float rawValue = (Float) any;
                FloatRange range = slider.range;
                FloatState valueState = slider.valueState;

                // Example: with range 0..10, a raw 12 clamps to 10; if the state already holds 10,
                // the result is false and nothing is called.
                final float value = StyleParser.clamp(rawValue, range.start, range.end);
                boolean changed;

                if (value == valueState.getValue()) {
                    changed = false;
                } else {
                    if (value != valueState.getValue()) {
                        StateFunction onChange = slider.onValueChange;
                        // A listener takes over the update; without one, the slider applies the
                        // value itself.
                        if (onChange != null) {
                            onChange.invoke(value);
                        } else {
                            slider.applyValue(value);
                        }
                    }
                    changed = true;
                }

                return changed;
            }

            case 1: {
                PackedPair pair = (PackedPair) any;
                // The high 32 bits are the start position and the low 32 the end; for example,
                // 0x0000000300000007 gives 3 and 7.
                final int startPacked = (int) (pair.packed >> 32);
                slider.startHandle.setPosition(startPacked);
                final int endPacked = (int) (pair.packed & 0xFFFFFFFFL);
                slider.endHandle.setPosition(endPacked);
                return unit;
            }

            default: {
                PackedOffset packed = (PackedOffset) any;
                slider.setFraction(0.0F);
                slider.onReset.invoke();
                return unit;
            }
        }
    }
}
