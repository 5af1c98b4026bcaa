// Stand-in for kotlinx.coroutines.CoroutineScope under its invented name.
package unnamed;

public interface ScopeHandle extends kotlinx.coroutines.CoroutineScope {
}
