package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

/**
 * The ComposeUiNode setters a layout node is updated with (n: measure policy, m: composition
 * locals, o: composite key hash, l: modifier). Instances are built by kind.
 */
public final class ww1 {
    public static final Function2<?, ?, ?> n = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<?, ?, ?> m = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<?, ?, ?> o = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<?, ?, ?> l = ComposeUiNode.Companion.getSetModifier();

    public final int kind;

    public ww1(int kind) {
        this.kind = kind;
    }
}
