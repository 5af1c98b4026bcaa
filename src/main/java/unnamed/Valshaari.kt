package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlin.math.floor
import org.json.JSONObject

/** A month of the Valshaari year. */
data class ValshaariMonth(val name: String, val days: Int)

/**
 * The Valshaari calendar as assets/valshaari.json describes it: the Gregorian date of day 1 of
 * month 1 of year 1, the months, the leap rule (a leap year adds a day to the last month), and the
 * moon: a new-moon date, the cycle length in days and the phase names, evenly spread over the cycle.
 */
data class ValshaariData(
    val epoch: LocalDate,
    val months: List<ValshaariMonth>,
    val leap: LeapRule,
    val moonEpoch: LocalDate,
    val moonCycle: Double,
    val phases: List<String>,
)

/** A calendar file that cannot be read. */
class ValshaariException(message: String) : Exception(message)

/** The parsed calendar, kept once read. */
object ValshaariCache {
    /** structuralEqualityPolicy: the policy of a state whose request names none. */
    @JvmField
    val defaultPolicy: SnapshotMutationPolicy<Any?> = object : SnapshotMutationPolicy<Any?> {
        override fun equivalent(a: Any?, b: Any?): Boolean = a == b
    }

    @JvmField
    var data: ValshaariData? = null

    /** The preferences file format of the widgets' state stores (DataStoreCreator). */
    @JvmField
    val serializer: androidx.datastore.core.Serializer<androidx.datastore.preferences.core.Preferences> = PreferencesFormat.INSTANCE

    /* The layout node update blocks, as the layout code reaches them under this name. */
    @JvmField
    val setMeasurePolicy: NodeSetter = NodeSetter.MEASURE_POLICY

    @JvmField
    val setLocals: NodeSetter = NodeSetter.LOCALS

    @JvmField
    val setCompositeHash: NodeSetter = NodeSetter.COMPOSITE_HASH

    @JvmField
    val setKeyHash: NodeSetter = NodeSetter.COMPOSITE_HASH

    @JvmField
    val setModifier: NodeSetter = NodeSetter.MODIFIER
}

/** The French text on a French device, the English one otherwise. */
fun localized(fr: String, en: String): String = if (Locale.getDefault().language == "fr") fr else en

/** Reads the calendar file; a missing or mistyped field throws JSONException. */
fun parseValshaari(json: String): ValshaariData {
    val root = JSONObject(json)
    val months = root.getJSONArray("months")
    val leap = root.getJSONObject("leap")
    val moon = root.getJSONObject("moon")
    val phases = moon.getJSONArray("phases")
    val data = ValshaariData(
        epoch = LocalDate.parse(root.getString("epoch")),
        months = (0 until months.length()).map {
            val month = months.getJSONObject(it)
            ValshaariMonth(month.getString("name"), month.getInt("days"))
        },
        leap = LeapRule(leap.getInt("every"), leap.getInt("offset"), leap.getBoolean("centuryException")),
        moonEpoch = LocalDate.parse(moon.getString("epoch")),
        moonCycle = moon.getDouble("cycle"),
        phases = (0 until phases.length()).map { phases.getString(it) },
    )
    if (data.months.isEmpty() || data.months.any { it.days <= 0 } || data.phases.isEmpty() || data.moonCycle <= 0.0) {
        throw ValshaariException(localized("Calendrier vide ou incohérent", "Empty or inconsistent calendar"))
    }
    return data
}

object ValshaariCalendar {
    /**
     * A leap year under [rule]: (year + offset) divisible by every; with the century exception,
     * a multiple of 100 is leap only when it is also a multiple of 400.
     */
    fun isLeap(year: Int, rule: LeapRule): Boolean {
        val y = year + rule.offset
        if (rule.every <= 0 || Math.floorMod(y, rule.every) != 0) return false
        return !rule.centuryException || Math.floorMod(y, 100) != 0 || Math.floorMod(y, 400) == 0
    }

    private fun yearLength(year: Int, data: ValshaariData) =
        data.months.sumOf { it.days } + if (isLeap(year, data.leap)) 1 else 0

    /**
     * The Valshaari date and moon of [date], e.g. "12 Ashmar 25 · Day 12 of the waxing moon".
     * Years before the epoch count down from 0.
     */
    fun describe(date: LocalDate, data: ValshaariData): String {
        var dayOfYear = ChronoUnit.DAYS.between(data.epoch, date)
        var year = 1
        while (dayOfYear < 0) {
            year--
            dayOfYear += yearLength(year, data)
        }
        while (dayOfYear >= yearLength(year, data)) {
            dayOfYear -= yearLength(year, data)
            year++
        }
        var monthIndex = 0
        while (true) {
            val last = monthIndex == data.months.size - 1
            val length = data.months[monthIndex].days + if (last && isLeap(year, data.leap)) 1 else 0
            if (dayOfYear < length) break
            dayOfYear -= length
            monthIndex++
        }
        val sinceNewMoon = ChronoUnit.DAYS.between(data.moonEpoch, date).toDouble()
        val age = sinceNewMoon - floor(sinceNewMoon / data.moonCycle) * data.moonCycle
        val phase = data.phases[(age / data.moonCycle * data.phases.size).toInt().coerceIn(0, data.phases.size - 1)]
        val moonDay = age.toInt() + 1
        return "${dayOfYear + 1} ${data.months[monthIndex].name} $year · Day $moonDay of the $phase"
    }
}
