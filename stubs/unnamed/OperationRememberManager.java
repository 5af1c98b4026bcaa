package unnamed;

/** Stands in for compose-runtime RememberManager. */
public interface OperationRememberManager {
}
