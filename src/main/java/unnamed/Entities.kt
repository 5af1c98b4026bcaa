package unnamed

/** A row of `alarms`. Days: bit 0 is Monday … bit 6 Sunday; 0 rings every day. */
data class AlarmEntity(
    @JvmField val id: Long = 0L,
    @JvmField val hour: Int,
    @JvmField val minute: Int,
    @JvmField val label: String = "",
    @JvmField val daysMask: Int = 0,
    @JvmField val enabled: Boolean = true,
    @JvmField val soundUri: String? = null,
    @JvmField val soundName: String? = null,
    @JvmField val vibrate: Boolean = true,
    @JvmField val rampSeconds: Int = 0,
    @JvmField val snoozeMinutes: Int = 10,
    @JvmField val challenge: Boolean = false,
    @JvmField val createdAt: Long = System.currentTimeMillis(),
)

/** A row of `timers`: a running, paused, idle or finished timer; status is RUNNING, IDLE or FINISHED. */
data class PresetLabel(
    @JvmField val id: Long = 0L,
    @JvmField val label: String,
    @JvmField val durationMs: Long,
    @JvmField val status: String = "RUNNING",
    @JvmField val endMillis: Long = 0L,
    @JvmField val remainingMs: Long = durationMs,
    @JvmField val createdAt: Long = System.currentTimeMillis(),
)

/** A row of `timer_presets`. */
data class PresetRecord(
    @JvmField val id: Long = 0L,
    @JvmField val label: String,
    @JvmField val durationMs: Long,
)

/** A row of `clocks`: a world-clock city. */
data class CityEntry(
    @JvmField val id: Long = 0L,
    @JvmField val zoneId: String,
    @JvmField val name: String,
    @JvmField val lat: Double = 0.0,
    @JvmField val lon: Double = 0.0,
    @JvmField val sortOrder: Int = 0,
)

/** A row of `laps`: the chronometer's total time when the lap was taken. */
data class LapEntity(
    @JvmField val totalMs: Long,
    @JvmField val id: Long = 0L,
)
