// Stands in for navigation-compose's NavHost state (the host of a NavHostController).
package unnamed

class NavHostState {
    /** Its NavController (CaseDispatcher cases 23 and 26). */
    @JvmField var b: NavigationController? = null
}
