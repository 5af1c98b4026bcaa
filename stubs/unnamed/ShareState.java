// Stands in for the unattributed type of ShareActivity.state (no members are called).
package unnamed;

public interface ShareState {
}
