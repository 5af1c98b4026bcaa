package unnamed;

/** Stands in for navigation's NavBackStackEntry. */
public class BackStackEntry {
}
