// Stand-ins for androidx.lifecycle.LifecycleRegistry internals used by LifecycleStepFunction: the
// observer map (a FastSafeIterableMap) and the parent-state stack pop.
package unnamed;

import androidx.arch.core.internal.FastSafeIterableMap;

import java.util.List;

class WaitAction extends FastSafeIterableMap<Object, Object> {
}

final class ListOps {
    static void clearLast(List list) {
        kotlin.collections.CollectionsKt.removeLast(list);
    }
}
