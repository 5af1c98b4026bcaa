package unnamed;

/** Stands in for compose-ui-graphics GraphicsLayerV29 (RenderNode based). */
public class ao0 implements vn0 {
}
