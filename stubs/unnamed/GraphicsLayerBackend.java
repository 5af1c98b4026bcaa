package unnamed;

/** Stands in for compose-ui-graphics GraphicsLayerImpl. */
public interface GraphicsLayerBackend {
}
