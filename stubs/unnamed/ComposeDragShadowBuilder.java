package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;

/** Stands in for compose-ui ComposeDragShadowBuilder (density, decoration size, decoration drawing). */
public final class ComposeDragShadowBuilder extends View.DragShadowBuilder {
    /**
     * Unlike compose-ui's builder, this stub neither sizes nor draws the drag shadow.
     */
    public final FontScaledDensity density;
    public final long decorationSize;
    public final Function1 drawDecoration;

    public ComposeDragShadowBuilder(FontScaledDensity density, long decorationSize, Function1 drawDecoration) {
        this.density = density;
        this.decorationSize = decorationSize;
        this.drawDecoration = drawDecoration;
    }
}
