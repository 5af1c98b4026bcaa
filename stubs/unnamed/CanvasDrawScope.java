package unnamed;

/** Stands in for compose-ui-graphics CanvasDrawScope. */
public class CanvasDrawScope {
}
