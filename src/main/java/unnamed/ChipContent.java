/*
 * Captures a chip's colors, border, modifier, enabled flag, interaction source, content lambdas,
 * minimum height, shadow elevation and changed flags. When invoked with a composer it replays them
 * into colors.b, which makes the object a deferred two-argument composable call that returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ChipContent implements Function2<Object, Object, Object> {
   public final ChipContainer colors;
   public final ChipBorderStroke border;
   public final ModifierChain modifier;
   public final boolean enabled;
   public final InteractionSourceRef interactionSource;
   public final Function2 content;
   public final Function3 contentWrapper;
   public final float minHeight;
   public final float shadowElevation;
   public final int changed;

   public ChipContent(ChipContainer colors, ChipBorderStroke border, ModifierChain modifier, boolean enabled, InteractionSourceRef interactionSource, Function2 content, kotlin.jvm.functions.Function3 contentWrapper, float minHeight, float shadowElevation, int changed) {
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
      ComposerParam composerValue = (ComposerParam) composer;
      // changed | 1 sets the lowest bit before ChangedFlags.updateChangedFlags, so 4 is passed as 5.
      int flags = ChangedFlags.updateChangedFlags(this.changed | 1);
      // Every stored field except colors, which is the receiver, goes to colors.b in constructor
      // order, followed by the composer and the adjusted flags.
      this.colors.b(this.border, this.modifier, this.enabled, this.interactionSource, this.content, this.contentWrapper, this.minHeight, this.shadowElevation, composerValue, flags);
      return Unit.INSTANCE;
   }
}
