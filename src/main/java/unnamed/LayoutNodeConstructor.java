package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Constructor, the layout node factory. */
public final class LayoutNodeConstructor {
    public static final kotlin.jvm.functions.Function0 U = ComposeUiNode.Companion.getConstructor();
}
