// Stand-in for androidx.glance.unit.Dimension, a Kotlin sealed class that Java cannot extend.
package unnamed;

public abstract class DimensionSpec {
}
