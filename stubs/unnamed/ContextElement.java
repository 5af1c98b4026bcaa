// Stand-in for kotlin.coroutines.CoroutineContext.Element under its invented name.
package unnamed;

public interface ContextElement extends kotlin.coroutines.CoroutineContext.Element {
}
