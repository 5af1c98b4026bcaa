package unnamed;

import kotlin.jvm.functions.Function0;

/* Stands in for the Compose ui node factory (ComposeUiNode.Constructor): createNode calls it. */
public final class NodeFactory implements Function0<Object> {
    private final Function0<?> make;

    public NodeFactory(Function0<?> make) {
        this.make = make;
    }

    @Override
    public Object invoke() {
        return make.invoke();
    }
}
