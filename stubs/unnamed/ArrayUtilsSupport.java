// Stand-ins for the kotlin.collections internals under ArrayUtils (ArraysKt): its base class, the
// range error, the empty list and set, and the array viewed as a collection (ArrayAsCollection).
package unnamed;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

abstract class ArraysBase {
}

final class ErrorUtil {
    private ErrorUtil() {
    }

    /** The bounds error copyOfRange throws. */
    static void raise(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}

final class EmptyItems {
    static final List INSTANCE = CollectionsKt.emptyList();
}

final class EmptyItemSet {
    static final Set INSTANCE = SetsKt.emptySet();
}

final class ArrayCollection extends AbstractCollection<Object> {
    final Object[] values;
    final boolean isVarargs;

    ArrayCollection(Object[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public Iterator<Object> iterator() {
        return Arrays.asList(values).iterator();
    }

    @Override
    public Object[] toArray() {
        return Arrays.copyOf(values, values.length, Object[].class);
    }
}
