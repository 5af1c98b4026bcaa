/*
 * Enumerates four scheduling states with no fields or behaviour of their own.
 */
package unnamed;

public enum ScheduleState {
    IGNORED,
    SCHEDULED,
    DEFERRED,
    IMMINENT;

    private ScheduleState() {
    }
}
