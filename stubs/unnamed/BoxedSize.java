package unnamed;

/** Stands in for compose-ui-geometry Size boxed (a = the packed size). */
public final class BoxedSize {
    public final long a;

    public BoxedSize(long a) {
        this.a = a;
    }
}
