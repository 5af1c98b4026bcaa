package unnamed

import java.util.Locale

/** One lap of the chronometer: its number from 1, its own length and the total time when it was taken. */
data class LapEntry(val number: Int, val durationMs: Long, val totalMs: Long)

/** What the chrono widget shows: the elapsed time, the laps and whether it is counting. */
data class ChronoSnapshot(val elapsedMs: Long, val laps: List<LapEntry>, val running: Boolean)

/**
 * Turns the lap totals, in the order they were taken, into numbered laps. The first lap has no
 * previous total, so its length is its own total: [1000, 2500, 4000] gives 1000, 1500, 1500,
 * numbered 1 to 3. (StateHash.toDeltaList does the same and should hand on to this.)
 */
fun buildLaps(totals: List<Long>): List<LapEntry> {
    val result = ArrayList<LapEntry>(totals.size)
    totals.forEachIndexed { index, current ->
        val previous = if (index > 0) totals[index - 1] else 0L
        result.add(LapEntry(index + 1, current - previous, current))
    }
    return result
}

/**
 * A chronometer time with centiseconds: 3,723,456 ms gives "1:02:03.45" and 83,456 ms gives
 * "01:23.45". Negative input counts as zero; centiseconds are truncated. Digits use Locale.ROOT;
 * the separator is a comma in French and a dot otherwise. (StateHash.formatTime is the same and
 * should hand on to this.)
 */
fun formatDuration(millis: Long): String {
    val abs = if (millis < 0) 0L else millis
    val hours = abs / 3_600_000L
    val minutes = (abs / 60_000L) % 60L
    val seconds = (abs / 1_000L) % 60L
    val centis = (abs % 1_000L) / 10L
    val main = if (hours > 0L) {
        String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format(Locale.ROOT, "%02d:%02d", minutes, seconds)
    }
    val separator = if (Locale.getDefault().language == "fr") ',' else '.'
    return main + separator + String.format(Locale.ROOT, "%02d", centis)
}
