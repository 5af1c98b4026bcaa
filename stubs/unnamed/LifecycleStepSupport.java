// Stand-ins for androidx.lifecycle.LifecycleRegistry internals used by LifecycleStepFunction: the
// observer key, its FastSafeIterableMap and the parent-state stack pop.
package unnamed;

import androidx.arch.core.internal.FastSafeIterableMap;
import androidx.lifecycle.LifecycleObserver;

import java.util.List;

interface EventKeyType extends LifecycleObserver {
}

class WaitAction extends FastSafeIterableMap<Object, Object> {
}

final class ListOps {
    static void clearLast(List list) {
        kotlin.collections.CollectionsKt.removeLast(list);
    }
}
