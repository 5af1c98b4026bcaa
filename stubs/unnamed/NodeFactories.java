package unnamed;

/* Stands in for the Compose ui layout node factory (ComposeUiNode.Constructor) as the row code reaches it. */
public final class NodeFactories {
    public static final NodeFactory CONSTRUCTOR = LayoutNodes.FACTORY;
}
