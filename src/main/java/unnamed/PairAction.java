package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * ThunkTask under the Function0 type the clock header and the checklist give their buttons:
 * kind 12 flips the seconds toggle and resets the handler, kind 29 (ThunkTask's default) sets the
 * test alarm a minute ahead and its message.
 */
public final class PairAction implements Function0<Object> {
    private final ThunkTask task;

    public PairAction(int kind, Object first, Object second) {
        task = new ThunkTask(kind, first, second);
    }

    @Override
    public Object invoke() {
        return task.invoke();
    }
}
