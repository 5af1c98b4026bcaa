package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Constructor, the layout node factory. */
public final class hy0 {
    public static final it0 U = it0.of(ComposeUiNode.Companion.getConstructor());
}
