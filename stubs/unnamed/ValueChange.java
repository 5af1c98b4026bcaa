package unnamed;

/** Stands in for an unattributed library value change (a primary and a secondary value). */
public final class ValueChange {
    public Object primary;
    public Object secondary;
}
