package unnamed;

/** Stands in for compose-ui vector PathNode; the int is the node's curve flags (2 = isCurve). */
public abstract class PathSegment {
    public final int flags;

    public PathSegment(int flags) {
        this.flags = flags;
    }
}
