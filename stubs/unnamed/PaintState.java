package unnamed;

import android.graphics.Shader;

/** Stands in for the shader a compose-ui-graphics ShaderBrush caches for one size. */
public final class PaintState {
    public Shader shader;

    public PaintState(int mask, boolean flag) {
    }
}
