package unnamed;

/** Stands in for compose-ui-graphics GraphicsContext: a = release a layer, b = create one. */
public interface sn0 {
    void a(tn0 layer);

    tn0 b();
}
