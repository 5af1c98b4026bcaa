package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** Stands in for compose-ui MeasureScope (density rounding and the layout result). */
public interface MeasureScope {
    int roundToPx(float dp);

    MeasureResult layout(int width, int height, Map alignmentLines, Function1 placement);

    /** True in a lookahead pass; an ordinary pass is not one. */
    default boolean isLookingAhead() {
        return false;
    }
}
