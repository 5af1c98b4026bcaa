package unnamed;

/** Stands in for compose-ui-graphics GraphicsLayer: s = released, b() = release. */
public class tn0 {
    public final vn0 impl;
    public boolean s;

    public tn0(vn0 impl) {
        this.impl = impl;
    }

    /** Releases the layer; the stand-in impls hold nothing to free. */
    public void b() {
    }
}
