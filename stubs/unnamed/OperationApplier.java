package unnamed;

/** Stands in for compose-runtime Applier. */
public interface OperationApplier {
}
