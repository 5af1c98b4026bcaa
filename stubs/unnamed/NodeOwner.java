package unnamed;

/** Stands in for compose-ui Owner (the view hosting a layout tree). */
public interface NodeOwner {
}
