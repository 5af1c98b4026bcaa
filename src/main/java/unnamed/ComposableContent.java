/*
 * Compose lambda whose kind picks one of two actions: kind 0 renders a color preview for the color
 * argument, and any other kind invokes the captured block. Both paths read the changed-bit mask
 * passed as the third argument. When the composer reports nothing to run, they skip to the group
 * end instead.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableContent implements ComposeBlock {
    public final int kind;
    public final Object capture;

    public ComposableContent(Object obj, int kind) {
        this.kind = kind;
        this.capture = obj;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;
        Object capture = this.capture;
        switch (this.kind) {
            case 0:
                long color = ((ColorChannels) arg0).value;
                Composer composer = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                // When the first argument's bits are unset, the composer compares the color with
                // its remembered value and marks it changed (4) or unchanged (2).
                if ((changed & 6) == 0) {
                    changed |= ((DefaultComposer) composer).changed(color) ? 4 : 2;
                }
                DefaultComposer defaultComposer = (DefaultComposer) composer;
                if (defaultComposer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    ColorPreview.render(((ColorItemState) capture).content, color, defaultComposer, (changed << 3) & 112);
                } else {
                    defaultComposer.skipToGroupEnd();
                }
                break;
            default:
                Composer composer2 = (Composer) arg1;
                int changed2 = ((Number) arg2).intValue();
                DefaultComposer defaultComposer2 = (DefaultComposer) composer2;
                if (defaultComposer2.shouldExecute(changed2 & 1, (changed2 & 17) != 16)) {
                    ((SuspendFunction) capture).invoke(defaultComposer2, 0);
                } else {
                    defaultComposer2.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }
}
