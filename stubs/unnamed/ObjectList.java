package unnamed;

/* Stands in for androidx.collection MutableObjectList: the same shape as MutableVector (size read directly). */
public final class ObjectList extends MutableVector {
}
