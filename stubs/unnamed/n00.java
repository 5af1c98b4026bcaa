package unnamed;

/** Stands in for kotlin.coroutines.CoroutineContext, which it extends. */
public interface n00 extends kotlin.coroutines.CoroutineContext {
}
