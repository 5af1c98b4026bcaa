// Stand-ins for datastore-preferences internals used by MutablePreferences (its frozen flag) and
// for the kotlin.collections calls it makes under invented names; these hand on to CollectionsKt.
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

final class AtomicFlag {
    final Object flag;

    AtomicFlag(boolean value) {
        this.flag = new AtomicBoolean(value);
    }
}

final class IterableExt {
    static int collectionSizeOrDefault(Iterable iterable, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(iterable, fallback);
    }
}

final class CollectionExt {
    static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    // mask 24: limit and truncated keep their defaults.
    static String joinToString(Iterable iterable, String separator, String prefix, String postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }
}
