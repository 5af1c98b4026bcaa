package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * The ComposeUiNode setters a layout node is updated with (n: measure policy, m: composition
 * locals, o: composite key hash, l: modifier). Instances are built by kind.
 */
public final class ww1 {
    public static final lv n = lv.of(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final lv m = lv.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final lv o = lv.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final lv l = lv.of(ComposeUiNode.Companion.getSetModifier());

    public final int kind;

    public ww1(int kind) {
        this.kind = kind;
    }
}
