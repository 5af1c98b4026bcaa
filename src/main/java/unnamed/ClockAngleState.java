/*
 * Wraps a ClockModel, forwarding hour, minute and selection to it while keeping radian angles for
 * the hour and minute hands. Setting the hour or minute recomputes that hand's angle. When that
 * hand is the selected one (0 for hour, 1 for minute), it also replaces the animatable with one
 * that starts at the new angle. wrapAngleTo picks the form of a target angle nearest the
 * animatable's current value, so an animation takes the short way round.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.util.VelocityTracker;

public final class ClockAngleState implements ClockModel {
    public final ClockModel delegate;
    public final ClockBounds bounds;
    public final MutableState hoverState;

    public float hourAngle;
    public float minuteAngle;
    public AnimatableFloat animatable;
    public final VelocityTracker tracker;

    public ClockAngleState(ClockModel clockModel, ClockBounds clockBounds) {
        this.delegate = clockModel;
        this.bounds = clockBounds;
        this.hoverState = StateFactory.mutableStateOf(new FloatHolder(0f));

        // 30 degrees per hour and 6 degrees per minute, with 12 o'clock at -pi/2
        final int hour = clockModel.getHour();
        final int hourIndex = hour % 12;
        // Example: hour 15 gives index 3, so 3 * 0.5236 - 1.5708 = 0, the 3 o'clock direction;
        // hours 0 and 12 both give -pi/2.
        hourAngle = hourIndex * 0.5235988F - 1.5707964F;

        this.minuteAngle = clockModel.getMinute() * 0.10471976F - 1.5707964F;

        animatable = LaunchKt.createAnimatable(hourAngle);
        tracker = new VelocityTracker();
    }

    /**
     * Maps any radian value into [0, 2pi); Java's % keeps the sign, so -pi/2 stays -1.5708 and
     * adding 2pi gives 4.7124.
     */
    public static float normalizeAngle(float radians) {
        final double twoPi = 2 * Math.PI;
        double remainder = radians % twoPi;
        if (remainder < 0) {
            remainder += twoPi;
        }
        return (float) remainder;
    }

    @Override
    public void setHour(int hour) {
        final int hourIdx = hour % 12;
        float angle = hourIdx * 0.5235988F - 1.5707964F;
        this.hourAngle = angle;
        delegate.setHour(hour);

        // Only the selected hand's animatable is replaced, so setting the hour while minutes are
        // selected changes hourAngle alone.
        if (getSelection() == 0) {
            animatable = LaunchKt.createAnimatable(this.hourAngle);
        }
    }

    @Override
    public int getSelection() {
        return delegate.getSelection();
    }

    @Override
    public boolean isChanging() {
        return delegate.isChanging();
    }

    @Override
    public void setMinute(int minute) {
        minuteAngle = minute * 0.10471976F - 1.5707964F;
        delegate.setMinute(minute);

        if (getSelection() == 1) {
            animatable = LaunchKt.createAnimatable(minuteAngle);
        }

        final Snapshot snapshot = SnapshotKt.currentSnapshot();
        StateFunction stateFunction;
        if (snapshot != null) {
            stateFunction = snapshot.getReadObserver();
        } else {
            stateFunction = null;
        }
        // Rewrites the delegate's current minute while the current snapshot is made current; the
        // finally block restores the previous snapshot and read observer even if setMinute throws.
        final Snapshot prev = SnapshotKt.makeCurrent(snapshot);

        try {
            ClockModel clockModel = delegate;
            int minuteValue = clockModel.getMinute();
            clockModel.setMinute(minuteValue);
        } finally {
            SnapshotKt.restoreCurrent(snapshot, prev, stateFunction);
        }
    }

    @Override
    public int getHour() {
        return delegate.getHour();
    }

    @Override
    public int getMinute() {
        return delegate.getMinute();
    }

    @Override
    public void setSelection(int selection) {
        delegate.setSelection(selection);
    }

    // Returns the angle equivalent to target that lies closest to the current animated angle.
    public final float wrapAngleTo(float target) {
        // The loops keep the difference in (-pi, pi]. Example: animated 3.0 and target -3.0 differ
        // by 6.0, which reduces to -0.283, so 3.283 is returned, which is -3.0 plus 2pi.
        float current = ((Number) animatable.getValue()).floatValue() - target;

        while (current > 3.1415927F) {
            current -= 6.2831855F;
        }

        while (current <= -3.1415927F) {
            current += 6.2831855F;
        }

        return ((Number) animatable.getValue()).floatValue() - current;
    }

    public final float getAngle() {
        return ((FloatHolder) hoverState.getValue()).value;
    }
}
