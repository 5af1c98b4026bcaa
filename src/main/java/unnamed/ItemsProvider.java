package unnamed;

import java.util.List;

/**
 * Adds a getItems list to the Flow contract.
 */
public interface ItemsProvider extends kotlinx.coroutines.flow.Flow<Object> {
    List getItems();
}
