// Stand-ins for the library names of CaseDispatcher's library cases: completion handlers of
// coroutines jobs, the accessibility state of compose-ui, popup and layer internals, lifecycle and
// navigation (NavController, NavDestination, NavOptions) internals, glance's snapshot monitor.
// Nothing here constructs them; the members only let the cases compile and throw when called.
package unnamed;

import android.os.Handler;
import android.view.accessibility.AccessibilityManager;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

final class CaseStandIn {
    static UnsupportedOperationException standIn() {
        return new UnsupportedOperationException("library stand-in");
    }
}

/** A job's completion handle holder (cases 0 and 16): c removes a handle. */
final class da1 {
    void c(Object handle) { throw CaseStandIn.standIn(); }
}
final class pq1 { }
final class eu0 { }

/** Lifecycle.Event. */
enum p11 { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

/** compose-ui's accessibility state: enabled (f), touch exploration (g), services (h). */
final class y31 implements AccessibilityManager.AccessibilityStateChangeListener {
    cb1 f;
    x31 g;
    w31 h;

    static boolean b(AccessibilityManager manager) { throw CaseStandIn.standIn(); }
    static boolean c(AccessibilityManager manager) { throw CaseStandIn.standIn(); }

    @Override
    public void onAccessibilityStateChanged(boolean enabled) { throw CaseStandIn.standIn(); }
}
final class x31 implements AccessibilityManager.TouchExplorationStateChangeListener {
    cb1 f;

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) { throw CaseStandIn.standIn(); }
}
final class w31 {
    cb1 a;
    cb1 b;
}

/** A flow, its collector, and the scope and safe collector of case 4. */
final class j11 { }
final class x9 { }
final class x00 { }
final class TargetWrapper {
    TargetWrapper(x9 collector, int kind) { throw CaseStandIn.standIn(); }
}
final class rs0 {
    rs0(j11 flow, TargetWrapper target) { throw CaseStandIn.standIn(); }
}

/** A popup window (case 5) and its position provider. */
final class fp1 {
    void setPositionProvider(ip1 provider) { throw CaseStandIn.standIn(); }
    void r() { throw CaseStandIn.standIn(); }
}
final class ip1 { }

/** An effect's dispose (cases 5 and 26). */
final class Completion implements androidx.compose.runtime.DisposableEffectResult {
    Completion(int kind) { throw CaseStandIn.standIn(); }

    @Override
    public void dispose() { throw CaseStandIn.standIn(); }
}

/** A scrolling node with its job (t) and the pending item of its active state (case 6). */
final class ti {
    vi2 t;
}
final class ui {
    xv0 g;
}
final class au1 { }
final class vi2 {
    void b() { throw CaseStandIn.standIn(); }
}
final class xv0 {
    void N(Object value) { throw CaseStandIn.standIn(); }
}

/** Drawing (cases 7 to 9, 15 and 27): a draw scope, a paint, a graphics layer and its context. */
final class zm1 { }
final class nk {
    Object t;
}
final class ym1 {
    static void n(ym1 scope, zm1 paint, Object value) { throw CaseStandIn.standIn(); }
    static void k(ym1 scope, zm1 paint, float start, float end) { throw CaseStandIn.standIn(); }
    float S(float value) { throw CaseStandIn.standIn(); }
    void h(zm1 paint, float start, float end, float offset) { throw CaseStandIn.standIn(); }
}
final class s9 { }
final class gm { }
final class jy0 {
    void a() { throw CaseStandIn.standIn(); }
}
final class zi1 {
    Object c;
}
final class yj1 {
    boolean x;
    float t;
    float u;
}

/** A listener list (case 10). */
final class ql {
    Listeners a;

    static final class Listeners {
        void k(vy listener) { throw CaseStandIn.standIn(); }
    }
}
final class vy { }

/** glance's global snapshot monitor: a is its write observer (case 17); mm its channel. */
final class GlobalSnapshotManagerKt {
    static Object a(AtomicBoolean sent, mm channel, Object state) { throw CaseStandIn.standIn(); }
}
final class mm { }

/** A view holder whose handler runs a task (case 18). */
final class lo0 {
    Handler g;
}
final class w7 implements Runnable {
    @Override
    public void run() { throw CaseStandIn.standIn(); }
}

/** Saveable state (cases 20 and 21): the registry entry u01, its registry and key. */
final class u01 {
    Registry h;

    u01(fz1 registry, java.util.Map values, dz1 key) { throw CaseStandIn.standIn(); }

    static final class Registry {
        void i(Object value) { throw CaseStandIn.standIn(); }
    }
}
final class fz1 { }
final class dz1 { }

/** A queue of arguments with their ticket (case 22). */
final class u91 {
    List c;
}
final class m42 { }
final class r91 {
    r91(Object value, m42 ticket) { throw CaseStandIn.standIn(); }
}

/** navigation: NavDestination (hc1), NavGraph (mc1), NavController (bc1), NavOptionsBuilder (ed1). */
class hc1 {
    static int j;
    Id g;
    Object h;

    static final class Id {
        int a;
    }
}
final class mc1 extends hc1 {
    static int l;
}
final class ed1 {
    ie0 a;
    int b;
    boolean c;
}
final class ie0 {
    int f;
    int g;
}
final class ws0 {
    static Iterable j(hc1 destination) { throw CaseStandIn.standIn(); }
}
final class StartDestinationStep implements zk0 {
    StartDestinationStep(int kind) { }

    @Override
    public Object invoke(Object destination) { throw CaseStandIn.standIn(); }
}
final class al2 {
    static void c(al2 host, tc1 navigator) { throw CaseStandIn.standIn(); }
}
final class tc1 { }
final class sv { }

/** The lifecycle observer of the controller (case 26). */
final class f2 { }

/** A consumer (case 28). */
final class uw {
    void A(Object value) { throw CaseStandIn.standIn(); }
}
final class xa1 {
    void a(Object value) { throw CaseStandIn.standIn(); }
}

/** A runner's shutdown (default case): lock d, failure f, state w. */
final class gt1 {
    final Object d = new Object();
    Throwable f;
    fa2 w;
}
final class fa2 {
    void j(Object expected, Object value) { throw CaseStandIn.standIn(); }
}
enum dt1 { ShutDown }
