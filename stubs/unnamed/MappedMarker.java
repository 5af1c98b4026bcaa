package unnamed;

/** Stands in for kotlin's read-only collection marker. */
public interface MappedMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
