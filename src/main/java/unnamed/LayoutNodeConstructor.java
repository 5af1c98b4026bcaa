package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Constructor, the layout node factory. */
public final class LayoutNodeConstructor {
    public static final LayoutNodeFactory U = LayoutNodeFactory.of(ComposeUiNode.Companion.getConstructor());
}
