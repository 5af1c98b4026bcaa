package unnamed;

/** Stands in for compose-ui's composition owner that ViewCompositionStrategy disposes on detach. */
public interface DetachOwner {
    void dispose();
}
