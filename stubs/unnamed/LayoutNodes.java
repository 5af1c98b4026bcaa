package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/* Stands in for the Compose ui layout node factory as the layout code reaches it. */
public final class LayoutNodes {
    public static final NodeFactory FACTORY = new NodeFactory(ComposeUiNode.Companion.getConstructor());

    private LayoutNodes() {
    }
}
