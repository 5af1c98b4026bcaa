package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/* Stands in for ComposeUiNode's factory and setters (internal to Kotlin callers). */
public final class NodeFactories {
    public static final NodeFactory CONSTRUCTOR = () -> ComposeUiNode.Companion.getConstructor().invoke();

    /** 0 measure policy, 1 composition locals, 2 composite key hash, 3 modifier. */
    public static Function2<?, ?, ?> setter(int which) {
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        switch (which) {
            case 0:
                return node.getSetMeasurePolicy();
            case 1:
                return node.getSetResolvedCompositionLocals();
            case 2:
                return node.getSetCompositeKeyHash();
            default:
                return node.getSetModifier();
        }
    }
}
