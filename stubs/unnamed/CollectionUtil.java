// Stands in for kotlin.collections' list functions under an invented owner, handing on to CollectionsKt.
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtil {
    private CollectionUtil() {
    }

    /** list + other: the elements of an Iterable other are appended, any other value as one element. */
    public static List plus(Collection list, Object other) {
        return other instanceof Iterable ? CollectionsKt.plus(list, (Iterable) other) : CollectionsKt.plus(list, other);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    public static List reversed(Iterable items) {
        return CollectionsKt.reversed(items);
    }

    public static List take(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }
}
