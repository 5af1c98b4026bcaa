package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/*
 * Stands in for the Compose ui node update blocks (ComposeUiNode.SetMeasurePolicy,
 * SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier) that Updater.set applies to the
 * current node; a wrapped value (a policy, a modifier) is handed on as the real one.
 */
public final class NodeSetter implements Function2<Object, Object, Unit> {
    static final NodeSetter MEASURE_POLICY = new NodeSetter(ComposeUiNode.Companion.getSetMeasurePolicy());
    static final NodeSetter LOCALS = new NodeSetter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    static final NodeSetter COMPOSITE_HASH = new NodeSetter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    static final NodeSetter MODIFIER = new NodeSetter(ComposeUiNode.Companion.getSetModifier());

    private final Function2<Object, Object, Unit> block;

    @SuppressWarnings("unchecked")
    private NodeSetter(Function2<?, ?, Unit> block) {
        this.block = (Function2<Object, Object, Unit>) block;
    }

    @Override
    public Unit invoke(Object node, Object value) {
        if (value instanceof LayoutPolicy) {
            value = ((LayoutPolicy) value).policy;
        } else if (value instanceof UiModifier) {
            value = ((UiModifier) value).real;
        }
        return block.invoke(node, value);
    }
}
