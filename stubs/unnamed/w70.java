package unnamed;

/** Stands in for kotlinx.coroutines.DisposableHandle, which it extends. */
public interface w70 extends kotlinx.coroutines.DisposableHandle {
}
