package unnamed;

/** Stands in for compose-ui-graphics GraphicsLayer: s = released, b() = release. */
public class GraphicsLayerHandle {
    public final GraphicsLayerBackend impl;
    public boolean s;

    public GraphicsLayerHandle(GraphicsLayerBackend impl) {
        this.impl = impl;
    }

    /** Releases the layer; the stand-in impls hold nothing to free. */
    public void b() {
    }
}
