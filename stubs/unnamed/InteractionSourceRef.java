package unnamed;

/** Stands in for compose-foundation MutableInteractionSource. */
public interface InteractionSourceRef {
}
