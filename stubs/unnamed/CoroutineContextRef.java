package unnamed;

/** Stands in for kotlin.coroutines.CoroutineContext, which it extends. */
public interface CoroutineContextRef extends kotlin.coroutines.CoroutineContext {
}
