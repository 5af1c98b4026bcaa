package unnamed;

/** Stands in for kotlinx.coroutines.DisposableHandle, which it extends. */
public interface TimeoutHandle extends kotlinx.coroutines.DisposableHandle {
}
