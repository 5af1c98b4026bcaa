package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;

/** Stands in for compose-ui ComposeDragShadowBuilder (density, decoration size, decoration drawing). */
public final class ov extends View.DragShadowBuilder {
    public final s50 density;
    public final long decorationSize;
    public final Function1 drawDecoration;

    public ov(s50 density, long decorationSize, Function1 drawDecoration) {
        this.density = density;
        this.decorationSize = decorationSize;
        this.drawDecoration = drawDecoration;
    }
}
