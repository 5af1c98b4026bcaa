package unnamed;

/**
 * Rerenders through colors.b with the captured arguments.
 */
public final class ChipContent implements dl0 {
   public final e72 colors;
   public final q72 border;
   public final i81 modifier;
   public final boolean enabled;
   public final y62 interactionSource;
   public final dl0 content;
   public final el0 contentWrapper;
   public final float minHeight;
   public final float shadowElevation;
   public final int changed;

   public ChipContent(e72 colors, q72 border, i81 modifier, boolean enabled, y62 interactionSource, dl0 content, el0 contentWrapper, float minHeight, float shadowElevation, int changed) {
      this.colors = colors;
      this.border = border;
      this.modifier = modifier;
      this.enabled = enabled;
      this.interactionSource = interactionSource;
      this.content = content;
      this.contentWrapper = contentWrapper;
      this.minHeight = minHeight;
      this.shadowElevation = shadowElevation;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      lw composerValue = (lw) composer;
      // changed | 1 sets the lowest bit before ls0.H, so 4 is passed as 5.
      int flags = ls0.H(this.changed | 1);
      this.colors.b(this.border, this.modifier, this.enabled, this.interactionSource, this.content, this.contentWrapper, this.minHeight, this.shadowElevation, composerValue, flags);
      return xn2.a;
   }
}
