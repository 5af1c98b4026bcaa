// Stands in for kotlinx.coroutines.flow.Flow under its invented name.
package unnamed;

public interface ShapeValue extends kotlinx.coroutines.flow.Flow<Object> {
}
