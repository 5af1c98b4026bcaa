/*
 * Marker interface that extends ComponentBase without adding members.
 */
package unnamed;

public interface ScopedComponent extends ComponentBase {
}
