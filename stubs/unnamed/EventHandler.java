// Stand-in for a merged class: here the CCT LogEvent encoder singleton (ClassHandlers).
package unnamed;

public final class EventHandler {
    public static final EventHandler INSTANCE = new EventHandler();
}
