package unnamed;

/** Stands in for compose-ui IntrinsicMeasureScope; the code passes it where a MeasureScope is taken. */
public interface IntrinsicScope extends MeasureScope {
}
