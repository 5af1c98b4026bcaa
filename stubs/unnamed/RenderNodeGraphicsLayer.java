package unnamed;

/** Stands in for compose-ui-graphics GraphicsLayerV29 (RenderNode based). */
public class RenderNodeGraphicsLayer implements GraphicsLayerBackend {
}
