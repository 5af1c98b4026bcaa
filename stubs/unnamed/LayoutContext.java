package unnamed;

/** Stands in for the changelist operation's error context. */
public interface LayoutContext {
}
