package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * The ComposeUiNode setters a layout node is updated with (n: measure policy, m: composition
 * locals, o: composite key hash, l: modifier). Instances are built by kind.
 */
public final class ComposeUiNodeSetters {
    public static final LayoutNodeSetter setMeasurePolicy = LayoutNodeSetter.of(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final LayoutNodeSetter setResolvedCompositionLocals = LayoutNodeSetter.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final LayoutNodeSetter setCompositeKeyHash = LayoutNodeSetter.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final LayoutNodeSetter setModifier = LayoutNodeSetter.of(ComposeUiNode.Companion.getSetModifier());

    public final int kind;

    public ComposeUiNodeSetters(int kind) {
        this.kind = kind;
    }
}
