package unnamed

/** What the timers widget shows: the presets, shortest first, and the running timers, soonest end first. */
data class TimerSnapshot(val presets: List<PresetRecord>, val running: List<PresetLabel>)
