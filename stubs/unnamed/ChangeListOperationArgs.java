package unnamed;

/** Stands in for the changelist operation's argument container. */
public interface ChangeListOperationArgs {
}
