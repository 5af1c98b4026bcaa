package unnamed;

/** The checklist's handle on the alarm scheduler, for its test alarm (the view model's settings). */
public final class AlarmSettings implements ActionHandler {
    public final AlarmScheduler settings;

    public AlarmSettings(AlarmScheduler settings) {
        this.settings = settings;
    }
}
