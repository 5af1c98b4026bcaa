/*
 * View model that exposes database tables and settings as state flows and launches writes in its
 * view model scope. The constructor turns each table's flow into a StateFlow through toState,
 * starting from an empty value, and then launches an initial task. The public write methods and
 * the static helpers each start a coroutine task and return at once without waiting for it.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import fr.sydetia.sablier.SablierApp;
import fr.sydetia.sablier.data.SablierDb;

public final class SablierViewModel extends AbstractRequest {
    public final SablierApp app;
    public final SablierDb database;
    public final AlarmScheduler settings;

    public final StateFlow alarms;
    public final StateFlow timers;
    public final StateFlow timerPresets;
    public final StateFlow clocks;
    /** The world clock city whose edit row is open (set by the row's edit action), or null. */
    public final MutableStateFlow editedCity = StateFlowKt.MutableStateFlow(null);
    public final StateFlow laps;
    public final StateFlow timerState;

    /**
     * Starts the label update in the view model scope and returns without waiting.
     */
    public static final void updateLabel(SablierViewModel result, String label, long id) {
        LaunchKt.launch(ViewModelKt.getViewModelScope(result), null, new UpdateLabelTask(label, id, result, null, 1), 3);
    }

    /**
     * A running alarm adds the time since startedAt to baseTime. For example, base 5000, started
     * 1000 and now 3000 give 7000; a now earlier than startedAt adds 0.
     */
    public static final long elapsedTime(AlarmData alarmData, long j) {
        if (alarmData.running) {
            return alarmData.baseTime + Math.max(0L, j - alarmData.startedAt);
        }
        return alarmData.baseTime;
    }

    /**
     * Bits of i null the arguments: 1 the first, 2 the second, 4 the third; for example, i = 5
     * keeps only num2.
     */
    public static void saveTime$default(SablierViewModel sablierViewModel, Integer num, Integer num2, Integer num3, int i) {
        if ((i & 1) != 0) {
            num = null;
        }
        if ((i & 2) != 0) {
            num2 = null;
        }
        if ((i & 4) != 0) {
            num3 = null;
        }
        SablierViewModel result = sablierViewModel;
        LaunchKt.launch(ViewModelKt.getViewModelScope(result), null, new SaveTimeTask(num, num2, num3, result, null, 7), 3);
    }

    public SablierViewModel(Application application) {
        // The application must be the app's own subclass, or this cast throws ClassCastException.
        this.app = (SablierApp) application;
        this.database = app.database();
        this.settings = app.getScheduler();
        // Each query flow is built from a DAO's database, one table name and a helper object.
        Flow createFlow = ColorUtils.createFlow(this.database.alarmDao().db, new String[]{"alarms"}, new TriggerFilterBuilder(5));
        this.alarms = toState(createFlow, InitialValues.EMPTY);
        Flow createFlow2 = ColorUtils.createFlow(this.database.timerDao().db, new String[]{"timers"}, new SwitchFunction(11));
        this.timers = toState(createFlow2, InitialValues.EMPTY);
        Flow createFlow3 = ColorUtils.createFlow(this.database.timerDao().db, new String[]{"timer_presets"}, new SwitchFunction(13));
        this.timerPresets = toState(createFlow3, InitialValues.EMPTY);
        Flow createFlow4 = ColorUtils.createFlow(this.database.clockDao().db, new String[]{"clocks"}, new QueryCallbacks(12));
        this.clocks = toState(createFlow4, InitialValues.EMPTY);
        Flow createFlow5 = ColorUtils.createFlow(this.database.lapDao().db, new String[]{"laps"}, new QueryParams(10, (byte) 0));
        this.laps = toState(createFlow5, InitialValues.EMPTY);
        // Until the settings emit, timerState holds this default settings object.
        this.timerState = toState(this.app.settingsRepository().getSettings(), new AlarmData(10, 30, 10, null, null, false, 0.08f, true, false, 0L, 0L, 0L));
        // Launched after every flow field has been assigned.
        LaunchKt.launch(ViewModelKt.getViewModelScope(this), null, new InitTask(this, null), 3);
    }

    public final void setSliderValue(float value, boolean animate) {
        LaunchKt.launch(ViewModelKt.getViewModelScope(this), null, new SetSliderValueTask(this, value, animate, null), 3);
    }

    public final void handleAction(PresetLabel action) {
        LaunchKt.launch(ViewModelKt.getViewModelScope(this), null, new HandleActionTask(action, this, null, 14), 3);
    }

    /** Writes the timer and arms or cancels its end. */
    public final void update(PresetLabel timer) {
        LaunchKt.launch(ViewModelKt.getViewModelScope(this), null, new TimerUpdateTask(timer, this), 3);
    }

    /**
     * Passes the flow, the view model scope, the default sharing config and defaultValue to
     * Closer.stateIn.
     */
    public final StateFlow toState(Flow shapeValue, Object defaultValue) {
        return Closer.stateIn(shapeValue, ViewModelKt.getViewModelScope(this), SharingConfig.DEFAULT, defaultValue);
    }
}
