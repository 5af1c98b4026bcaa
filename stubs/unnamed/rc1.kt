// Stands in for navigation-compose's NavHost state (the host of a NavHostController) under its short name.
package unnamed

class rc1 {
    /** Its NavController (CaseDispatcher cases 23 and 26). */
    @JvmField var b: bc1? = null
}
