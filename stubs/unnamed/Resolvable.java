// Stands in for the unattributed supertype of ValueResolver (no members are called).
package unnamed;

public interface Resolvable {
}
