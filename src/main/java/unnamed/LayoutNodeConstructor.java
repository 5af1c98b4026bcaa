/*
 * Holds Compose UI's layout node factory in one static field, read once at class initialisation.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** ComposeUiNode.Constructor, the layout node factory. */
public final class LayoutNodeConstructor {
    public static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
}
