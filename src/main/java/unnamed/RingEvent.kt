package unnamed

/**
 * One ring as the ringing screen shows it: its [type] ("alarm", "timer", "test" or a sleep
 * reminder) and the [id] of its row, the texts, and what the screen offers (snooze for
 * [snoozeMinutes] > 0, a challenge before stopping). [endsAt] is the instant the ring started.
 */
data class RingEvent(
    @JvmField val type: String,
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val message: String,
    @JvmField val sleepStage: Int = 0,
    @JvmField val smartWakeActive: Boolean = false,
    @JvmField val endsAt: Long,
    @JvmField val snoozeMinutes: Int = 0,
    @JvmField val requiresChallenge: Boolean = false,
)
