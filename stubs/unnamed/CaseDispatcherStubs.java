// Stand-ins for the library names of CaseDispatcher's library cases: completion handlers of
// coroutines jobs, the accessibility state of compose-ui, popup and layer internals, lifecycle and
// navigation (NavController, NavDestination, NavOptions) internals, glance's snapshot monitor.
// Nothing here constructs them; the members only let the cases compile and throw when called.
package unnamed;

import android.os.Handler;
import android.view.accessibility.AccessibilityManager;
import androidx.compose.runtime.MutableState;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function1;

final class CaseStandIn {
    static UnsupportedOperationException standIn() {
        return new UnsupportedOperationException("library stand-in");
    }
}

/** A job's completion handle holder (cases 0 and 16): c removes a handle. */
final class CompletionHandleHolder {
    void c(Object handle) { throw CaseStandIn.standIn(); }
}
final class JobCompletionHandle { }
final class JobDisposeHandle { }

/** Lifecycle.Event. */
enum LifecycleEventType { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

/** compose-ui's accessibility state: enabled (f), touch exploration (g), services (h). */
final class UiAccessibilityState implements AccessibilityManager.AccessibilityStateChangeListener {
    MutableState f;
    TouchExplorationState g;
    AccessibilityServicesState h;

    static boolean switchAccessEnabled(AccessibilityManager manager) { throw CaseStandIn.standIn(); }
    static boolean voiceAccessEnabled(AccessibilityManager manager) { throw CaseStandIn.standIn(); }

    @Override
    public void onAccessibilityStateChanged(boolean enabled) { throw CaseStandIn.standIn(); }
}
final class TouchExplorationState implements AccessibilityManager.TouchExplorationStateChangeListener {
    MutableState f;

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) { throw CaseStandIn.standIn(); }
}
final class AccessibilityServicesState {
    MutableState a;
    MutableState b;
}

/** A flow, its collector, and the scope and safe collector of case 4. */
final class CollectedFlow { }
final class FlowCollectorRef { }
final class FlowScopeRef { }
final class TargetWrapper {
    TargetWrapper(FlowCollectorRef collector, int kind) { throw CaseStandIn.standIn(); }
}
final class SafeFlowCollector {
    SafeFlowCollector(CollectedFlow flow, TargetWrapper target) { throw CaseStandIn.standIn(); }
}

/** A popup window (case 5) and its position provider. */
final class PopupLayoutWindow {
    void setPositionProvider(PopupPositionProvider provider) { throw CaseStandIn.standIn(); }
    void r() { throw CaseStandIn.standIn(); }
}
final class PopupPositionProvider { }

/** An effect's dispose (cases 5 and 26). */
final class Completion implements androidx.compose.runtime.DisposableEffectResult {
    Completion(int kind) { throw CaseStandIn.standIn(); }

    @Override
    public void dispose() { throw CaseStandIn.standIn(); }
}

/** A scrolling node with its job (t) and the pending item of its active state (case 6). */
final class ScrollingNode {
    ScrollNodeJob t;
}
final class ScrollActiveState {
    ScrollPendingItem g;
}
final class ScrollNodeEvent { }
final class ScrollNodeJob {
    void b() { throw CaseStandIn.standIn(); }
}
final class ScrollPendingItem {
    void N(Object value) { throw CaseStandIn.standIn(); }
}

/** Drawing (cases 7 to 9, 15 and 27): a draw scope, a paint, a graphics layer and its context. */
final class PaintRef { }
final class PaintHolder {
    Object t;
}
final class DrawScopeRef {
    static void drawWithPaint(DrawScopeRef scope, PaintRef paint, Object value) { throw CaseStandIn.standIn(); }
    static void drawReversedRange(DrawScopeRef scope, PaintRef paint, float start, float end) { throw CaseStandIn.standIn(); }
    float S(float value) { throw CaseStandIn.standIn(); }
    void h(PaintRef paint, float start, float end, float offset) { throw CaseStandIn.standIn(); }
}
final class LayerToDraw { }
final class DrawBrushRef { }
final class DrawContentScope {
    void a() { throw CaseStandIn.standIn(); }
}
final class LayerHolder {
    Object c;
}
final class RangeDrawNode {
    boolean x;
    float t;
    float u;
}

/** A listener list (case 10). */
final class ListenerListOwner {
    Listeners a;

    static final class Listeners {
        void k(ListenerToken listener) { throw CaseStandIn.standIn(); }
    }
}
final class ListenerToken { }

/** glance's global snapshot monitor: a is its write observer (case 17); SnapshotWriteChannel its channel. */
final class GlobalSnapshotManagerKt {
    static Object a(AtomicBoolean sent, SnapshotWriteChannel channel, Object state) { throw CaseStandIn.standIn(); }
}
final class SnapshotWriteChannel { }

/** A view holder whose handler runs a task (case 18). */
final class HandlerViewHolder {
    Handler g;
}
final class HandlerCallbackTask implements Runnable {
    @Override
    public void run() { throw CaseStandIn.standIn(); }
}

/** Saveable state (cases 20 and 21): the registry entry SaveableRegistryEntry, its registry and key. */
final class SaveableRegistryEntry {
    Registry h;

    SaveableRegistryEntry(SaveableStateHolderCore registry, java.util.Map values, SaveableEntryKey key) { throw CaseStandIn.standIn(); }

    static final class Registry {
        void i(Object value) { throw CaseStandIn.standIn(); }
    }
}
final class SaveableStateHolderCore { }
final class SaveableEntryKey { }

/** A queue of arguments with their ticket (case 22). */
final class ArgumentQueue {
    List c;
}
final class ArgumentTicket { }
final class TicketedArgument {
    TicketedArgument(Object value, ArgumentTicket ticket) { throw CaseStandIn.standIn(); }
}

/** navigation: NavDestination (NavDestination), NavGraph (NavGraphDestination), NavController (NavigationController), NavOptionsBuilder (NavigateOptionsBuilder). */
class NavDestination {
    static int companion;
    Id g;
    Object h;

    static final class Id {
        int a;
    }
}
final class NavGraphDestination extends NavDestination {
    static int graphCompanion;
}
final class NavigateOptionsBuilder {
    NavAnimBuilder a;
    int b;
    boolean c;
}
final class NavAnimBuilder {
    int f;
    int g;
}
final class DestinationHierarchy {
    static Iterable hierarchy(NavDestination destination) { throw CaseStandIn.standIn(); }
}
final class StartDestinationStep implements Function1<Object, Object> {
    StartDestinationStep(int kind) { }

    @Override
    public Object invoke(Object destination) { throw CaseStandIn.standIn(); }
}
final class NavigatorHost {
    static void attachNavigator(NavigatorHost host, NavigatorHandle navigator) { throw CaseStandIn.standIn(); }
}
final class NavigatorHandle { }
final class NavStateBinding { }

/** The lifecycle observer of the controller (case 26). */
final class NavControllerLifecycleObserver { }

/** A consumer (case 28). */
final class ChainedConsumer {
    void A(Object value) { throw CaseStandIn.standIn(); }
}
final class ConsumerCallback {
    void a(Object value) { throw CaseStandIn.standIn(); }
}

/** A runner's shutdown (default case): lock d, failure f, state w. */
final class RecomposerRunner {
    final Object d = new Object();
    Throwable f;
    RecomposerStateFlow w;
}
final class RecomposerStateFlow {
    void j(Object expected, Object value) { throw CaseStandIn.standIn(); }
}
enum RunnerShutdown { ShutDown }
