/*
 * Brush that paints with one fixed Shader and caches a PaintState for the last draw size. applyTo
 * reuses the cache when the size matches, drops it when the size is unspecified, and otherwise
 * creates or refreshes it. It then sets the paint's color, shader and alpha, each only when the
 * paint's current value differs.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public final class ShaderBrush extends Brush {

    public PaintState paintState;
    public final Shader shader;
    public long size;

    @Override
    public final void applyTo(float alpha, long size, AndroidPaint drawScope) {
        PaintState paintInstance;
        PaintState paintState = this.paintState;
        // Cache hit: a state exists and the size equals the one stored by the last call.
        if(paintState != null && PackedSize.isEqual(this.size, size)) {
            paintInstance = paintState;
        }
        else if(PackedSize.isUnspecified(size)) {
            paintInstance = null;
            this.paintState = null;
            this.size = 0x7FC000007FC00000L;
        }
        else {
            paintInstance = paintState;
            if(paintState == null) {
                // Created only on the first specified size; later sizes reuse this instance and
                // just refresh its shader and the stored size.
                paintInstance = new PaintState(15, false);
                this.paintState = paintInstance;
            }

            paintInstance.shader = this.shader;
            this.paintState = paintInstance;
            this.size = size;
        }

        long currentColor = drawScope.color();
        long color = ColorChannels.UNSPECIFIED;
        // The paint's color is set to ColorChannels.UNSPECIFIED whenever it holds another color.
        if(!ColorUtils.equalColors(currentColor, color)) {
            drawScope.setColor(color);
        }

        if(!DispatchUtil.areEqual((Shader) drawScope.shader, (paintInstance == null ? null : (Shader) paintInstance.shader))) {
            Shader shaderValue = paintInstance == null ? null : (Shader) paintInstance.shader;
            drawScope.setShader(shaderValue);
        }

        // The paint's 0 to 255 alpha is scaled to 0 to 1 and compared exactly: 255 gives 1.0f, so
        // an alpha of 1.0f skips the call, but 0.5f never equals 127/255 or 128/255 (about 0.498
        // and 0.502), so setAlpha runs on every call with 0.5f.
        if(((Paint)drawScope.paint).getAlpha() / 255.0f == alpha) {
            return;
        }

        drawScope.setAlpha(alpha);
    }

    public ShaderBrush(Shader shader) {
        super();
        this.shader = shader;
        // packed unspecified size
        this.size = 0x7FC000007FC00000L;
    }

}
