/*
 * Declares a visit hook for ArrayRep and an equality test on two objects.
 */
package unnamed;

public interface Visitor {
    boolean isEqual(Object x, Object y);
    void visit(ArrayRep arrayRep);
}
