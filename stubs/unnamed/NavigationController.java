// Stand-in for navigation's NavController (CaseDispatcher cases 23 and 26): its graph c, current
// destination g(), lifecycle observer r and lifecycle owner n.
package unnamed;

public final class NavigationController {
    NavGraphDestination c;
    NavControllerLifecycleObserver r;
    LifecycleHost n;

    NavDestination g() {
        throw new UnsupportedOperationException("library stand-in");
    }
}
