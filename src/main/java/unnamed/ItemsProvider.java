package unnamed;

import java.util.List;

/**
 * Adds a getItems list to the ShapeValue contract.
 */
public interface ItemsProvider extends ShapeValue {
    List getItems();
}
