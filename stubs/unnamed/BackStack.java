package unnamed;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Stands in for navigation's NavigatorState: its back stack entries (a StateFlow of lists) and the lock its changes take. */
public class BackStack {
    public final Object lock = new Object();
    public final MutableStateFlow entries = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
}
