package unnamed;

import android.content.Context;

/**
 * A button action on a context: kinds 0 to 6 are AlarmActions' (6: the test ring). The about
 * screen's kinds 8 and 9 (ComputeTask) are not written yet.
 */
public final class ContextAction implements ResultSupplier {
    public final Context context;
    public final int kind;

    public ContextAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind > 6) {
            throw new UnsupportedOperationException("ContextAction kind " + kind);
        }
        return new AlarmActions(context, kind).invoke();
    }
}
