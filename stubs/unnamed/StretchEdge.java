package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

/** Stands in for compose-foundation's edge effect that releases once the pulled distance passes a threshold. */
public class StretchEdge extends EdgeEffect {
    public float distance;
    public float threshold;

    public StretchEdge(Context context) {
        super(context);
    }
}
