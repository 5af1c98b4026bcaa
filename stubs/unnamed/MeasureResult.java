package unnamed;

/**
 * Stands in for compose-ui MeasureResult. The code also takes a measured child (Placeable) under
 * this name, so it is a Placeable here.
 */
public abstract class MeasureResult extends Placeable {
}
