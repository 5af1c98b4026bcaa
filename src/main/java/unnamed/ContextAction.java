package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;

/**
 * A button action on a context: kinds 0 to 6 are AlarmActions' (6: the test ring); 8 and 9
 * (ComputeTask's screens, shown on a ScreenContext) close the screen.
 */
public final class ContextAction implements Function0<Object> {
    public final Context context;
    public final int kind;

    public ContextAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind > 6) {
            return ((ScreenContext) context).back.invoke();
        }
        return new AlarmActions(context, kind).invoke();
    }
}
