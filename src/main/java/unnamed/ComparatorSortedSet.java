/*
 * A TreeSet ordered by the comparator given to its constructor.
 */
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

public final class ComparatorSortedSet extends TreeSet {
   public ComparatorSortedSet(Comparator comparator) {
      super(comparator);
   }
}
