package unnamed;

/** Stands in for compose-ui-graphics GraphicsViewLayer (a View in a draw-child container). */
public class co0 implements vn0 {
    public final fa0 container;

    public co0(fa0 container) {
        this.container = container;
    }
}
