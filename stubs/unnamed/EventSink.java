package unnamed;

/** Stands in for compose-ui SemanticsPropertyReceiver. */
public interface EventSink extends androidx.compose.ui.semantics.SemanticsPropertyReceiver {
}
