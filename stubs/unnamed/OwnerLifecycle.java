// Stand-in for androidx.lifecycle's Lifecycle (CaseDispatcher case 26): a adds and f removes an observer.
package unnamed;

public class OwnerLifecycle {
    public void a(Object observer) {
        throw new UnsupportedOperationException("library stand-in");
    }

    public void f(Object observer) {
        throw new UnsupportedOperationException("library stand-in");
    }
}
