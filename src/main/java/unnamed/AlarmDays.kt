package unnamed

import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

/**
 * The repeat days of an alarm as short weekday names, Monday first: mask 31 gives
 * "Mon Tue Wed Thu Fri". Bit 0 is Monday … bit 6 Sunday; 0 rings every day, so it lists all seven.
 */
fun formatDays(mask: Int): String =
    DayOfWeek.values()
        .filter { mask == 0 || mask and (1 shl (it.value - 1)) != 0 }
        .joinToString(" ") { it.getDisplayName(TextStyle.SHORT, Locale.getDefault()) }
