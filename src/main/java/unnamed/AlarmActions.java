/*
 * Maps an integer kind to one action on a Context, run when the Function0 is invoked: kind 0
 * returns whatever ContextHelper.load gives, kinds 1 to 5 open a system settings screen through
 * IntentLauncher, and kinds 6 and up drive the ring service through RingServiceStarter. Only kind
 * 0 returns a computed value; every other branch returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import fr.sydetia.sablier.alarm.RingService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AlarmActions implements Function0<Object> {
    /**
     * Selects the branch in invoke; it is fixed at construction, so one instance always performs
     * the same action.
     */
    public final int kind;
    public final Context context;

    public AlarmActions(Context context, int i) {
        kind = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        final Context context = this.context;
        switch (this.kind) {
            case 0:
                return ContextHelper.load(context);
            case 1:
                // Opens the notification settings of the channel with id "ring" for this package;
                // the package and channel travel as extras rather than in the data Uri.
                IntentLauncher.launch(context, new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName()).putExtra("android.provider.extra.CHANNEL_ID", "ring"));
                return unit;
            case 2:
                IntentLauncher.launch(context, new Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT", Uri.parse("package:" + context.getPackageName())));
                return unit;
            case 3:
                IntentLauncher.launch(context, new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", Uri.parse("package:" + context.getPackageName())));
                return unit;
            case 4:
                IntentLauncher.launch(context, new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", Uri.parse("package:" + context.getPackageName())));
                return unit;
            case 5:
                IntentLauncher.launch(context, new Intent("android.settings.SOUND_SETTINGS"));
                return unit;
            case 6:
                // Reading RingService.Companion forces RingService's class to be initialized before the
                // call, even though the value is unused.
                RingService.Companion ringLog = RingService.Companion;
                // Starts a ring with the tag "test" and a 0L argument.
                RingServiceStarter.ring(context, "test", 0L);
                return unit;
            case 7:
                RingService.Companion ringLog2 = RingService.Companion;
                RingServiceStarter.send(context, "fr.exampledev.sablier.STOP");
                return unit;
            case 8:
                RingService.Companion ringLog3 = RingService.Companion;
                RingServiceStarter.send(context, "fr.exampledev.sablier.SNOOZE");
                return unit;
            // Any kind not matched above, including 9 and negative values, sends the ADD_MINUTE
            // action, so a new kind needs its own case placed before this one.
            default:
                RingService.Companion ringLog4 = RingService.Companion;
                RingServiceStarter.send(context, "fr.exampledev.sablier.ADD_MINUTE");
                return unit;
        }
    }
}
