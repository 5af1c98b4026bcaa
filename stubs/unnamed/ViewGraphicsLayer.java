package unnamed;

/** Stands in for compose-ui-graphics GraphicsViewLayer (a View in a draw-child container). */
public class ViewGraphicsLayer implements GraphicsLayerBackend {
    public final DrawChildContainer container;

    public ViewGraphicsLayer(DrawChildContainer container) {
        this.container = container;
    }
}
