/*
 * A stateless transition kind with no members, reached through its single shared INSTANCE.
 */
package unnamed;

public final class NoOpTransition implements TransitionKind {
    public static final NoOpTransition INSTANCE = new NoOpTransition();
}
