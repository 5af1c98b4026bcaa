package unnamed;

import android.content.Context;

/*
 * Stands in for the screens' button actions on a context: 8 and 9 close a screen shown on a
 * ScreenContext; the other kinds are AlarmActions' (6: the test ring).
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
        if (kind >= 8 && context instanceof ScreenContext) {
            return ((ScreenContext) context).back.invoke();
        }
        return new AlarmActions(context, kind).invoke();
    }
}
