package unnamed;

public final class PressInteractionTracker {
   public cq2 radius;
   public final cb1 pressedState;
   public final cb1 wasPressedState;
   public final iz0 elapsed;
   public final long startTime;
   public long lastPosition;
   public float scale;
   public float alpha;
   public long centroidId;
   public long position;

   public PressInteractionTracker() {
      Boolean initial = Boolean.FALSE;
      pressedState = cp0.z(initial);
      wasPressedState = cp0.z(initial);
      elapsed = new iz0(1);
      startTime = p81.a();
      lastPosition = us.g;
      scale = 1.0F;
      alpha = 1.0F;
      centroidId = jl2.b;
      position = 0L;
   }

   public final boolean wasPressed() {
      return (Boolean) wasPressedState.getValue();
   }

   public final boolean isPressed() {
      return (Boolean) pressedState.getValue();
   }

   /**
    * Example: press, release, release. wasPressed becomes true at the first release and stays
    * true, because the second release finds pressed already false.
    */
   public final void setPressed(boolean pressed) {
      cb1 pressedState = this.pressedState;
      // This must be read before pressedState is written at the end.
      boolean wasDown = (Boolean) pressedState.getValue();
      cb1 wasPressedState = this.wasPressedState;
      // a release after a press is remembered until the next press
      if (wasDown && !pressed) {
         wasPressedState.setValue(Boolean.TRUE);
      } else if (pressed) {
         wasPressedState.setValue(Boolean.FALSE);
      }
      pressedState.setValue(pressed);
   }
}
