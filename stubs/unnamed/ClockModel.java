package unnamed;

/** Stands in for material3 TimePickerState (hour, minute, selection 0 = hour / 1 = minute). */
public interface ClockModel {
    int getHour();

    void setHour(int hour);

    int getMinute();

    void setMinute(int minute);

    int getSelection();

    void setSelection(int selection);

    boolean isChanging();
}
