package unnamed;

/**
 * Declares no members of its own; everything comes from ViewModel.
 */
public abstract class AbstractRequest extends androidx.lifecycle.ViewModel {
}
