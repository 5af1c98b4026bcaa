package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import androidx.compose.ui.graphics.ColorKt;

/** Stands in for compose-ui-graphics AndroidPaint: a platform Paint with packed Color access. */
public class AndroidPaint {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Shader shader;

    public long color() {
        return ColorKt.Color(paint.getColor());
    }

    /** An sRGB packed Color holds its ARGB in the high 32 bits. */
    public void setColor(long color) {
        paint.setColor((int) (color >>> 32));
    }

    public void setShader(Shader shader) {
        this.shader = shader;
        paint.setShader(shader);
    }

    public void setAlpha(float alpha) {
        paint.setAlpha(Math.round(alpha * 255.0f));
    }
}
