package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for the material3 chip-like container whose composable body (b) the restart lambda calls again. */
public abstract class ChipContainer {
    public abstract void b(ChipBorderStroke border, ModifierChain modifier, boolean enabled, InteractionSourceRef interactionSource, Function2 content, kotlin.jvm.functions.Function3 contentWrapper, float minHeight, float shadowElevation, ComposerParam composer, int changed);
}
