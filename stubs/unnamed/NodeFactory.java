package unnamed;

import kotlin.jvm.functions.Function0;

/* Stands in for the layout node factory (ComposeUiNode.Constructor) createNode takes. */
public interface NodeFactory extends Function0<Object> {
}
