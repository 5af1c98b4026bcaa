package unnamed;

/** Stands in for compose-ui-graphics GraphicsContext: a = release a layer, b = create one. */
public interface GraphicsLayerContext {
    void a(GraphicsLayerHandle layer);

    GraphicsLayerHandle b();
}
