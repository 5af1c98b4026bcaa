// Stand-ins for androidx.lifecycle.LifecycleRegistry internals used by LifecycleStepFunction: the
// parent-state stack pop.
package unnamed;

import java.util.List;

final class ListOps {
    static void clearLast(List list) {
        kotlin.collections.CollectionsKt.removeLast(list);
    }
}
