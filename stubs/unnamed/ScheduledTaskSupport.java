// Stand-ins for androidx.navigationevent internals used by ScheduledTask (a NavigationEventHandler):
// its input source, the event item, the dispatcher it registers with and that registration.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

final class TaskSource {
}

final class TaskItem {
}

final class MemberSet extends LinkedHashSet<Object> {
}

final class Registration {
    Object scheduler;
    Object members;
}

final class TaskScheduler {
    Object current;
    int currentState;
    Object currentData;
    final ArrayList<Object> active = new ArrayList<>();
    final ArrayList<Object> waiting = new ArrayList<>();

    // Recomputes which handler is enabled; nothing here tracks that state.
    void refresh() {
    }
}
