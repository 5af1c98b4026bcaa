package unnamed

/** One lap of the chronometer: its number from 1, its own length and the total time when it was taken. */
data class LapEntry(val number: Int, val durationMs: Long, val totalMs: Long)

/** What the chrono widget shows: the elapsed time, the laps and whether it is counting. */
data class ChronoSnapshot(val elapsedMs: Long, val laps: List<LapEntry>, val running: Boolean)
