/*
 * Tracks press state in two snapshot-backed booleans, plus a start time, positions, scale and
 * alpha. setPressed updates both flags, so wasPressed reports a completed press until the next
 * press begins.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class PressInteractionTracker {
   public PressRadius radius;
   public final MutableState pressedState;
   public final MutableState wasPressedState;
   public final PressElapsedCounter elapsed;
   public final long startTime;
   public long lastPosition;
   public float scale;
   public float alpha;
   public long centroidId;
   public long position;

   public PressInteractionTracker() {
      Boolean initial = Boolean.FALSE;
      pressedState = SnapshotStates.mutableStateOf(initial);
      wasPressedState = SnapshotStates.mutableStateOf(initial);
      elapsed = new PressElapsedCounter(1);
      // startTime is read once, at construction.
      startTime = UptimeClock.uptimeMillis();
      lastPosition = PackedValueDefaults.initialLastPosition;
      scale = 1.0F;
      alpha = 1.0F;
      centroidId = CentroidDefaults.NO_CENTROID;
      position = 0L;
   }

   public final boolean wasPressed() {
      return (Boolean) wasPressedState.getValue();
   }

   public final boolean isPressed() {
      return (Boolean) pressedState.getValue();
   }

   /**
    * Down then up sets wasPressed true, and any press clears it. Up while already up leaves it
    * unchanged. The pressed state is written last, after wasPressed.
    */
   public final void setPressed(boolean pressed) {
      MutableState pressedState = this.pressedState;
      boolean wasDown = (Boolean) pressedState.getValue();
      MutableState wasPressedState = this.wasPressedState;
      // a release after a press is remembered until the next press
      if (wasDown && !pressed) {
         wasPressedState.setValue(Boolean.TRUE);
      } else if (pressed) {
         wasPressedState.setValue(Boolean.FALSE);
      }
      pressedState.setValue(pressed);
   }
}
