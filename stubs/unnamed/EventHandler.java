// Stand-in for a merged class: here the CCT LogEvent encoder singleton (ClassHandlers).
package unnamed;

public final class EventHandler {
    /** As a compose-ui scroll event handler (ThunkTask case 15): the callback an event goes to. */
    public kotlin.jvm.functions.Function1 callback;

    public static final EventHandler INSTANCE = new EventHandler();
}
