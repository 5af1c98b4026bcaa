package unnamed;

/**
 * Stands in for the changelist operation's argument container; the lazy-list lambdas also reach
 * their item provider state (content) under this name.
 */
public class OperationArgs {
    public Object content;

    /** The operation's source (StateHash.readAnimatedValue reads an AnimatedSource from it). */
    public Object source;
}
