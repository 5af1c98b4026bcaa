package unnamed;

/** Stands in for compose-runtime StaticValueHolder. */
public final class StaticValueHolder implements LocalValueHolder {
    public final Object value;

    public StaticValueHolder(Object value) {
        this.value = value;
    }
}
