/*
 * Composable indicators written against the composer's group and change-flag protocol.
 * CircularIndicator makes the given modifier draggable through a remembered DragCallback and boxes
 * a CircularContent drawn with the colour. DefaultIndicator sizes its modifier and applies the
 * local colour. Both record a restart block so the composer can run them again with the same
 * arguments.
 */
package unnamed;

public abstract class IndicatorKt {
    /**
     * 50 / 2.4142137, about 20.71, passed together with 25 to SizeKt.size in DefaultIndicator.
     */
    public static final float size = (float) 50 / 2.4142137f;

    public static final void CircularIndicator(Container container, Modifier modifier, long color, Composer composer, int changed) {
        final ComposerAdapter wl = (ComposerAdapter) composer;

        wl.startGroup(1776202187);

        final int flag = (wl.changed(container) ? 4 : 2)
                | changed
                | (wl.changed(modifier) ? 32 : 16)
                | 0x80;

        final int flag2 = 1 & flag;
        // Work is skipped only when flag & 0x93 equals 0x92. With changed 0 and both arguments
        // unchanged, flag is 2 | 16 | 0x80 = 0x92 and the work is skipped; a changed container
        // gives 0x94, which forces execution.
        final boolean needed = (flag & 0x93) != 146;

        if (wl.shouldExecute(flag2, needed)) {
            wl.startDefaults();
            int n;
            if (((changed & 1) != 0) && !wl.getSkipping()) {
                wl.skipToGroupEnd();
                n = flag & -897;
            } else {
                n = flag & -897;
                // When defaults are applied, the colour argument is replaced by a fixed constant;
                // in both branches the mask -897 clears bits 7 to 9.
                color = 9205357640488583168L;
            }

            wl.endDefaults();
            int needsUpdate = n & 14;
            final boolean containerChanged = (needsUpdate == 4);
            Object obj = wl.rememberedValue();

            Object obj2;
            // The DragCallback is rebuilt when the container was reported changed (bits 1 to 3
            // equal 4) or when nothing has been remembered yet; otherwise the cached one is
            // reused.
            if (containerChanged || (obj == Defaults.defaultSpec)) {
                obj2 = new DragCallback(container, 8);
                wl.updateRememberedValue(obj2);
            } else {
                obj2 = obj;
            }

            final Modifier modified = DraggableKt.draggable(modifier, false, (StateFunction) obj2);
            ComposeHelpers.BoxedContent(container, StateHash.DEFAULT, ComposableCache.composableLambda(-1653527038, new CircularContent(color, modified), wl), wl, needsUpdate | 0x1b0);
        } else {
            wl.skipToGroupEnd();
        }

        ScopeUpdate end = wl.endRestartGroup();

        if (end != null) {
            end.block = new IndicatorRecompose(container, modifier, color, changed, 0);
        }
    }

    public static final void DefaultIndicator(Modifier modifier, Composer composer, int i, int i2) {
        ComposerAdapter composer2 = (ComposerAdapter) composer;
        composer2.startGroup(694251107);
        int defaultsMask = i2 & 1;
        int $dirty;
        // Bit 0 of i2 marks the modifier as defaulted: $dirty then gets 6 instead of a change
        // check, and the modifier becomes EmptyModifier.EMPTY below.
        if (defaultsMask != 0) {
            $dirty = i | 6;
        } else {
            $dirty = (composer2.changed(modifier) ? 4 : 2) | i;
        }
        if (composer2.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            if (defaultsMask != 0) {
                modifier = EmptyModifier.EMPTY;
            }
            final Modifier sized = SizeKt.size(modifier, size, 25.0f);
            long color = ((ColorValue) composer2.consume(CompositionLocals.LocalColor)).value;
            StyleParser.applyStyle(composer2, DispatchFunctionConstraint.then(sized, new DaoOperation(2, color)));
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DefaultIndicatorRecompose(modifier, i, i2);
        }
    }
}
