package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambda, the restart block of the settings sections. kind 0 calls
 * SettingsSections.ringing and any other kind SettingsSections.display. The flags constructor
 * argument is not kept.
 */
public final class CallbackFunction implements Function2<Object, Object, Object> {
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
        ComposerParam composer = (ComposerParam) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                SettingsSections.ringing(this.scope, this.dispatcher, composer, ComposeFlags.updateChangedFlags(9));
                return Unit.INSTANCE;
            default:
                SettingsSections.display(this.scope, this.dispatcher, composer, ComposeFlags.updateChangedFlags(9));
                return Unit.INSTANCE;
        }
    }
}
