// Stand-in for navigation's NavController (CaseDispatcher cases 23 and 26): its graph c, current
// destination g(), lifecycle observer r and lifecycle owner n.
package unnamed;

public final class bc1 {
    mc1 c;
    f2 r;
    a21 n;

    hc1 g() {
        throw new UnsupportedOperationException("library stand-in");
    }
}
