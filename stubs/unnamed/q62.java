package unnamed;

/** Stands in for compose-ui-geometry Size boxed (a = the packed size). */
public final class q62 {
    public final long a;

    public q62(long a) {
        this.a = a;
    }
}
