/*
 * Random-access List contract that adds truncate, which takes an offset and returns another
 * TruncatableList.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface TruncatableList extends List, RandomAccess {

    TruncatableList truncate(int offset);

}
