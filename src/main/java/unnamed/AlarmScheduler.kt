package unnamed

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.Toast
import androidx.core.app.NotificationCompat
import fr.sydetia.sablier.MainActivity
import fr.sydetia.sablier.R
import fr.sydetia.sablier.alarm.AlarmReceiver
import fr.sydetia.sablier.data.SablierDb
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Arms alarms, their snoozes and timers with AlarmManager. Each kind has its own request-code
 * range, so its PendingIntents stay distinct.
 */
class AlarmScheduler(
    private val context: Context,
    private val database: SablierDb,
) {
    private val alarmManager: AlarmManager = context.getSystemService(AlarmManager::class.java)

    // Heures des rappels différés, par alarme, pour pouvoir les réarmer.
    private val snoozePrefs =
        context.getSharedPreferences(SNOOZE_PREFS_FILE, Context.MODE_PRIVATE)

    /**
     * Arme la prochaine sonnerie de [alarm] si elle est active, sinon l'annule.
     *
     * @return l'instant de déclenchement, ou null si l'alarme est désactivée.
     */
    fun scheduleAlarm(alarm: AlarmEntity): Long? {
        WidgetRefresher.refreshAll(context)

        if (!alarm.enabled) {
            cancelAlarm(alarm.id)
            return null
        }

        val trigger = nextTriggerTime(alarm)
        // The request code is the alarm id. Ids must stay below 1,000,000 to keep clear of the
        // snooze range.
        setAlarmClock(trigger, buildPendingIntent(alarm.id.toInt(), alarm.id, EXTRA_KIND_ALARM))
        return trigger
    }

    /** Annule l'alarme correspondant à [alarmId] et son éventuel rappel différé. */
    fun cancelAlarm(alarmId: Long) {
        WidgetRefresher.refreshAll(context)
        // This uses the same request code, action, component and flags as scheduleAlarm, so cancel
        // finds the armed alarm. Extras play no part in the match.
        val pending = buildPendingIntent(alarmId.toInt(), alarmId, EXTRA_KIND_ALARM)
        alarmManager.cancel(pending)
        cancelSnooze(alarmId)
    }

    /**
     * Annule le rappel différé de l'alarme [alarmId] et oublie son heure.
     */
    fun cancelSnooze(alarmId: Long) {
        // Must match the snooze intent armed in rescheduleAll: the alarm id plus 1,000,000, with
        // the alarm kind.
        val pending =
            buildPendingIntent(alarmId.toInt() + SNOOZE_REQUEST_OFFSET, alarmId, EXTRA_KIND_ALARM)
        alarmManager.cancel(pending)
        snoozePrefs.edit().remove("$KEY_SNOOZE_PREFIX$alarmId").apply()
    }

    /**
     * Arme la fin du timer s'il tourne et affiche sa notification de compte à rebours ;
     * sinon annule le timer.
     */
    fun showTimerNotification(timer: PresetLabel) {
        val endEpochMs = timer.endMillis
        WidgetRefresher.refreshAll(context)
        val running = timer.status == "RUNNING"
        val timerId = timer.id

        if (!running) {
            cancelTimer(timerId)
            return
        }

        // The request code is 2,000,000 + id, e.g. 2,000,007 for timer 7. The notification id
        // below reduces to 5000 + id, here 5007, the same id cancelTimer removes.
        val requestCode = TIMER_REQUEST_OFFSET + timerId.toInt()
        val pending = buildPendingIntent(requestCode, timerId, EXTRA_KIND_TIMER)
        // Before Android 12 exact alarms are always allowed. After that, when they are not
        // allowed, the timer end falls back to setAlarmClock, which then arms it inexactly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                endEpochMs,
                pending
            )
        } else {
            setAlarmClock(endEpochMs, pending)
        }

        val builder = NotificationCompat.Builder(context, CHANNEL_TIMER)
        builder.setSmallIcon(R.drawable.stat_notify_sablier)
        val title: String = timer.label.ifBlank { context.getString(R.string.timer_label_default) }
        builder.setContentTitle(title)
        builder.setContentText(context.getString(R.string.timer_notification_text))
        builder.setUsesChronometer(true)
        // Le chronomètre affiche le temps restant plutôt que le temps écoulé.
        builder.extras.putBoolean(NotificationCompat.EXTRA_CHRONOMETER_COUNT_DOWN, true)
        builder.setWhen(endEpochMs)
        builder.setShowWhen(true)
        builder.setOngoing(true)
        builder.setOnlyAlertOnce(true)
        builder.setCategory(NotificationCompat.CATEGORY_PROGRESS)
        builder.setContentIntent(
            PendingIntent.getActivity(
                context,
                0,
                Intent(context, MainActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )
        )
        val notification = builder.build()

        // The end alarm is already armed above, so a failed notify leaves it in place.
        try {
            context.getSystemService(NotificationManager::class.java)
                .notify(TIMER_NOTIF_OFFSET + requestCode - TIMER_REQUEST_OFFSET, notification)
        } catch (e: Throwable) {
            // Un échec d'affichage de la notification est ignoré.
        }
    }

    /** Annule l'alarme correspondant à l'id du timer et sa notification. */
    fun cancelTimer(timerId: Long) {
        WidgetRefresher.refreshAll(context)
        val requestCode = TIMER_REQUEST_OFFSET + timerId.toInt()
        alarmManager.cancel(buildPendingIntent(requestCode, timerId, EXTRA_KIND_TIMER))
        context.getSystemService(NotificationManager::class.java)
            .cancel(TIMER_NOTIF_OFFSET + requestCode - TIMER_REQUEST_OFFSET)
    }

    /**
     * L'alarme active qui sonnera le plus tôt, avec son instant de déclenchement.
     */
    suspend fun findNextAlarm(): Pair<AlarmEntity, Long>? {
        // Returns null when no alarm is active. When trigger times are equal, the first alarm from
        // findAll wins.
        return database.alarmDao().getAll()
            .filter { it.enabled }
            .map { it to nextTriggerTime(it) }
            .minByOrNull { (_, triggerAt) -> triggerAt }
    }

    /**
     * Réarme toutes les alarmes et leurs rappels différés encore à venir, puis les timers en cours.
     * Les timers déjà échus passent à FINISHED, leur notification est retirée et l'utilisateur
     * en est averti.
     */
    suspend fun rescheduleAll() {
        val now = System.currentTimeMillis()
        val allAlarms = database.alarmDao().getAll()
        // For an inactive alarm, scheduleAlarm has already cancelled its snooze and removed its
        // stored time. The read below then gives 0, so nothing is re-armed.
        allAlarms
            .forEach { alarm ->
                scheduleAlarm(alarm)
                // Un rappel différé encore à venir est réarmé ; un rappel passé est oublié.
                val snoozeAt = snoozePrefs.getLong("$KEY_SNOOZE_PREFIX${alarm.id}", 0L)
                // 0 is the default for an absent key, so it is neither re-armed nor removed.
                if (snoozeAt > now) {
                    setAlarmClock(snoozeAt, buildPendingIntent(alarm.id.toInt() + SNOOZE_REQUEST_OFFSET, alarm.id, EXTRA_KIND_ALARM))
                } else if (snoozeAt != 0L) {
                    snoozePrefs.edit().remove("$KEY_SNOOZE_PREFIX${alarm.id}").apply()
                }
            }
        val allTimers = database.timerDao().getAll()
        allTimers.filter { it.status == "RUNNING" }.forEach { timer ->
            if (timer.endMillis > now) {
                showTimerNotification(timer)
            } else {
                // Le délai est expiré : le timer passe à FINISHED et sa notification est retirée.
                database.timerDao().update(timer.copy(status = "FINISHED", remainingMs = 0L))
                cancelTimer(timer.id)
                val label = timer.label.ifBlank { context.getString(R.string.timer_label_default) }
                Toast.makeText(context, context.getString(R.string.timer_keep_stub_detail, label), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Extras are not part of PendingIntent matching, so calls that share a request code get the
     * same PendingIntent. FLAG_UPDATE_CURRENT makes the latest extras replace the old ones.
     */
    fun buildPendingIntent(requestCode: Int, alarmId: Long, kind: String): PendingIntent {
        val intent = Intent(context, AlarmReceiver::class.java).apply {
            action = ALARM_RINGING_EVENT
            putExtra(EXTRA_KIND, kind)
            putExtra(EXTRA_ALARM_ID, alarmId)
        }
        return PendingIntent.getBroadcast(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }

    /**
     * Enregistre le déclenchement auprès du système avec **`setAlarmClock`** ; toucher
     * l'indicateur d'alarme ouvre [MainActivity]. Sans droit aux alarmes exactes (Android 12 et
     * plus), `setAlarmClock` lèverait une SecurityException : le déclenchement est alors armé sans
     * précision, avec `setAndAllowWhileIdle`.
     */
    fun setAlarmClock(triggerTime: Long, pending: PendingIntent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, pending)
            return
        }
        // This has the same request code, intent and flags as the timer's content intent, so both
        // resolve to one PendingIntent.
        val show = PendingIntent.getActivity(
            context,
            0,
            Intent(context, MainActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        alarmManager.setAlarmClock(AlarmManager.AlarmClockInfo(triggerTime, show), pending)
    }

    /**
     * Prochain instant où [alarm] doit sonner, cherché sur neuf jours au plus. Le bit n de
     * [AlarmEntity.daysMask] désigne le jour n + 1 de la semaine (lundi = 1) ; 0 vaut tous les jours.
     */
    fun nextTriggerTime(alarm: AlarmEntity): Long {
        val now = System.currentTimeMillis()
        val zone = ZoneId.systemDefault()
        val nowInZone = ZonedDateTime.ofInstant(Instant.ofEpochMilli(now), zone)
        val alarmTime = LocalTime.of(alarm.hour, alarm.minute)

        var day = nowInZone.toLocalDate()
        // Nine days covers today plus a full week. If the time has already passed today and the
        // alarm repeats only on today's weekday, it is found seven days later.
        repeat(9) {
            val candidate = ZonedDateTime.of(day, alarmTime, zone)
            // For example, daysMask 5 (bits 0 and 2) rings on Monday and Wednesday.
            val repeatsThisDay = alarm.daysMask == 0 ||
                    alarm.daysMask and (1 shl (day.dayOfWeek.value - 1)) != 0
            // The check is strictly after, so an alarm set for the current instant moves to its
            // next matching day.
            val separatedFromNow = candidate.isAfter(nowInZone)
            if (repeatsThisDay && separatedFromNow) return candidate.toInstant().toEpochMilli()
            day = day.plusDays(1)
        }

        // Reached only when daysMask is non-zero with none of bits 0–6 set. It then returns the
        // alarm time nine days ahead.
        return ZonedDateTime.of(day, alarmTime, zone).toInstant().toEpochMilli()
    }

    companion object {
        /** Extra indiquant au récepteur s'il s'agit d'une alarme ou d'un timer. */
        const val EXTRA_KIND = "kind"

        /** Extra portant l'identifiant de l'alarme ou du timer. */
        const val EXTRA_ALARM_ID = "id"

        const val EXTRA_KIND_ALARM = "alarm"
        const val EXTRA_KIND_TIMER = "timer"
        const val ALARM_RINGING_EVENT = "fr.example.sablier.RING"

        /** Décalages des codes de requête, pour que rappels et timers ne se confondent pas avec les alarmes. */
        const val SNOOZE_REQUEST_OFFSET = 1_000_000
        private const val TIMER_REQUEST_OFFSET = 2_000_000
        private const val TIMER_NOTIF_OFFSET = 5000

        const val SNOOZE_PREFS_FILE = "snoozes"
        const val KEY_SNOOZE_PREFIX = "s"
        private const val CHANNEL_TIMER = "timer_running"
    }
}
