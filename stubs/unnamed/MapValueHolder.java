package unnamed;

/** Stands in for the value a compose-runtime persistent map stores under a key (a local's value holder). */
public interface MapValueHolder {
}
