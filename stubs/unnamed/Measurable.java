package unnamed;

/** Stands in for compose-ui Measurable (the code's MeasurementScope). */
public interface Measurable extends MeasurementScope {
}
