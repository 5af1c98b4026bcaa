package unnamed;

/** Stands in for compose-runtime StaticValueHolder. */
public final class PlainStateRecord implements StateRecord {
    public final Object value;

    public PlainStateRecord(Object value) {
        this.value = value;
    }
}
