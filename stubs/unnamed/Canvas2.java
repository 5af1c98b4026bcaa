package unnamed;

/** Stands in for the changelist operation's argument container. */
public interface Canvas2 {
    /** The operation's source (StateHash.readAnimatedValue reads an AnimatedSource from it). */
    default Object getSource() {
        return null;
    }
}
