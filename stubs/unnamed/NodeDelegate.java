package unnamed;

/** Stands in for compose-ui DelegatableNode. */
public interface NodeDelegate extends androidx.compose.ui.node.DelegatableNode {
}
