package unnamed;

/**
 * Composable content lambda. kind 0 calls Closer.content and any other kind calls
 * DispatchUtil.content. The flags constructor argument is not kept.
 */
public final class CallbackFunction implements SuspendFunction {
    public final int kind;
    public final SablierViewModel scope;
    public final AlarmData dispatcher;

    public CallbackFunction(SablierViewModel sablierViewModel, AlarmData alarmData, int flags, int kind) {
        this.kind = kind;
        this.scope = sablierViewModel;
        this.dispatcher = alarmData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                Closer.content(this.scope, this.dispatcher, composer, ComposeFlags.updateChangedFlags(9));
                return Unit.INSTANCE;
            default:
                DispatchUtil.content(this.scope, this.dispatcher, composer, ComposeFlags.updateChangedFlags(9));
                return Unit.INSTANCE;
        }
    }
}
