package unnamed;

import androidx.compose.ui.Modifier;

/** Stands in for compose-ui Modifier.Node. */
public abstract class ModifierNode extends Modifier.Node {
}
