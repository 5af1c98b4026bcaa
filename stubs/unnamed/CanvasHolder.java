package unnamed;

/** Stands in for compose-ui-graphics CanvasHolder. */
public class CanvasHolder {
}
