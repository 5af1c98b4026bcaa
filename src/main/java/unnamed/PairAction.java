package unnamed;

import fr.sydetia.sablier.R;

import kotlin.Unit;

/**
 * The clock header's seconds toggle (kind 12: flips the hidden flag, then resets the handler) and
 * the checklist's test alarm (any other kind: an alarm clock one minute ahead under request code
 * 3,000,000, then the message), the same actions as ThunkTask's case 12 and default.
 */
public final class PairAction implements ResultSupplier {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        if (kind == 12) {
            MutableValueState toggle = (MutableValueState) first;
            toggle.setValue(!(Boolean) toggle.getValue());
            ((ChangeHandler) second).reset(0.0F);
            return Unit.INSTANCE;
        }
        AlarmScheduler scheduler = ((AlarmSettings) first).settings;
        scheduler.setAlarmClock(System.currentTimeMillis() + 60000L, scheduler.buildPendingIntent(3000000, 0L, "test"));
        ((MutableValueState) second).setValue(ListUtil.getString(new Object[0], R.string.checklist_test_alarm_set));
        return Unit.INSTANCE;
    }
}
