package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Stands in for compose-ui Modifier.Node as the node-chain walks see it: the next node of the
 * chain, the next sibling delegate, and the kind bits of this node and of the nodes below it.
 */
public abstract class Node extends Modifier.Node {
    public Node next;
    public Node nextChild;
    public int kindMask;
    public int childKindMask;
}
