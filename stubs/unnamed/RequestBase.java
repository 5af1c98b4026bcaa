// Stand-in for androidx.lifecycle.ViewModel under its invented name; the real class does the work.
package unnamed;

public abstract class RequestBase extends androidx.lifecycle.ViewModel {
}
