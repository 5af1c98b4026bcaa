package unnamed;

import kotlin.jvm.functions.Function2;

/* Stands in for a layout node setter (ComposeUiNode.SetMeasurePolicy ...), handing on to the real one. */
public final class NodeSetter implements Function2<Object, Object, Object> {
    private final Function2<Object, Object, Object> real;

    @SuppressWarnings("unchecked")
    public NodeSetter(Function2<?, ?, ?> real) {
        this.real = (Function2<Object, Object, Object>) real;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return real.invoke(node, value);
    }
}
