package unnamed

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import androidx.annotation.StringRes
import fr.sydetia.sablier.R
import fr.sydetia.sablier.alarm.RingService
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Démarrage de la sonnerie :
 * - Résolution de l'alarme/du timer en BD pour récupérer le libellé, le son,
 *   le fondu et la vibration.
 * - Wake-lock sur la durée configurée (+ 1 minute). Si l'user ne réagit pas,
 *   le lock expire tout seul.
 * - Son/multimédia : MediaPlayer LOOP via USAGE_ALARM.
 *   On tente successivement les sources (son de l'alarme, alarme par défaut
 *   de l'utilisateur, alarme système, notification, sonnerie) ;
 *   la liste est construite avec `listOfNotNull` ci-dessous.
 * - Vibration : motif 800 ms / 700 ms répété, USAGE_ALARM.
 * - Volume progressif : départ à 0.05 quand un fondu est configuré.
 */

class RingStarter(
    private val service: RingService,
    private val kind: String,
    private val time: Long,
) {

    /**
     * Publishes state and notification before sound, so the ring is visible even if every sound
     * source fails. Any earlier wake lock, player and ring loop are replaced.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val ctx = service.applicationContext
        val app = AppLocator.from(ctx)
        val settings: AlarmData = app.settingsRepository().settings.first()

        var soundUri: String? = null
        var volumeFadeSeconds: Int = settings.volumeFadeSeconds
        var wakelockMinutes: Int = settings.wakeLockMinutes
        var label: String
        var vibrate = true
        var sleepStage = 0
        var smartWakeActive = false
        var snoozeMinutes = 0
        var requiresChallenge = false
        val notificationTitle: String

        label = ""
        when (kind) {
            "alarm" -> {
                val dao = app.database().alarmDao()
                val alarm = dao.getById(time)
                // The alarm may have been deleted since it was scheduled. Ringing stops before any
                // notification, wake lock or sound.
                if (alarm == null) {
                    service.stopRinging()
                    return
                }
                label = alarm.label
                soundUri = alarm.soundUri
                volumeFadeSeconds = alarm.rampSeconds
                vibrate = alarm.vibrate
                snoozeMinutes = alarm.snoozeMinutes
                requiresChallenge = alarm.challenge
                notificationTitle = str(R.string.ring_alarm_title)
            }
            "timer" -> {
                val dao = app.database().timerDao()
                // A missing timer still rings with an empty label. Timers take their sound from
                // settings and never fade.
                val timer = dao.getById(time)
                notificationTitle = str(R.string.ring_timer_title)
                label = timer?.label ?: ""
                soundUri = settings.timerSoundUri
                volumeFadeSeconds = 0
            }
            else -> {
                // Any kind other than "alarm" or "timer" is treated as a sleep reminder.
                notificationTitle = str(R.string.ring_sleep_title)
                label = str(R.string.ring_sleep_body)
                soundUri = null


                val repo = app.settingsRepository()
                val now = System.currentTimeMillis()
                // The reminder time is recorded on the dispatcher tied to the repository's
                // database.
                withContext(CoroutineExecutor.dispatcherFor(repo.db)) {
                    repo.recordSleepReminder(now)
                }
            }
        }

        val event = RingEvent(
            type = kind,
            id = time,
            title = notificationTitle,
            message = label,
            sleepStage = sleepStage,
            smartWakeActive = smartWakeActive,
            endsAt = System.currentTimeMillis(),
            snoozeMinutes = snoozeMinutes,
            requiresChallenge = requiresChallenge,
        )
        RingService.state.value = event
        service.showNotification(event)

        // Wake lock : durée configurée + 1 minute de marge.
        service.wakeLock?.let { if (it.isHeld) it.release() }
        val wl = service.getSystemService(android.os.PowerManager::class.java)
            .newWakeLock(
                android.os.PowerManager.PARTIAL_WAKE_LOCK,
                "sablier:ring",
            )
        // Without reference counting, a single release frees the lock however many times it was
        // acquired.
        wl.setReferenceCounted(false)
        // The minutes always come from settings. Zero or negative is raised to 1, plus one minute
        // of margin: 5 gives 360_000 ms, 0 gives 120_000 ms.
        wl.acquire((max(1, wakelockMinutes) + 1) * 60_000L)
        service.wakeLock = wl

        // The previous player is stopped before a new one is stored in service.player.
        service.stopPlayback()

        // Voir le bloc kdoc.
        val candidates = listOfNotNull(
            soundUri?.let { Uri.parse(it) },
            RingtoneManager.getActualDefaultRingtoneUri(
                service,
                RingtoneManager.TYPE_ALARM,
            ),
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM),
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE),
        )
        for (u in candidates) {
            // A source that fails (bad URI, unreadable file, prepare error) yields null, its
            // player is released, and the next one is tried. listOfNotNull drops URIs that do not
            // resolve.
            var created: MediaPlayer? = null
            val mp = runCatching {
                MediaPlayer().also { created = it }.apply {
                    setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_ALARM)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build(),
                    )
                    setDataSource(service, u)
                    isLooping = true
                    prepare()
                    // Set before start() so a fading ring is quiet from its first sample. The fade
                    // then raises it from 0.05.
                    val v = if (volumeFadeSeconds > 0) 0.05f else 1.0f
                    setVolume(v, v)
                    start()
                }
            }.onFailure { created?.release() }.getOrNull()
            if (mp != null) {
                service.player = mp
                break
            }
        }
        if (service.player != null && volumeFadeSeconds > 0) {
            // The fade runs in the service scope, not the caller's.
            service.fadeJob = service.scope.launch {
                VolumeFade(volumeFadeSeconds, service)(this)
            }
        }

        // Vibration.
        if (vibrate) {
            service.vibrator()?.let { v ->
                // Démarrage immédiat, 800 ms de vibration, 700 ms de pause, en boucle.
                val timings = longArrayOf(0, 800, 700)
                // Repeat index 0 loops the whole pattern: 800 ms on, 700 ms off, a 1.5 s cycle.
                val effect = android.os.VibrationEffect.createWaveform(timings, 0)
                // A vibration failure is ignored so sound and the ring loop still run.
                runCatching {
                    v.vibrate(
                        effect,
                        android.media.AudioAttributes.Builder()
                            .setUsage(
                                android.media.AudioAttributes.USAGE_ALARM,
                            )
                            .setContentType(
                                android.media.AudioAttributes.CONTENT_TYPE_SONIFICATION,
                            )
                            .build(),
                    )
                }
            }
        }

        // Boucle de sonnerie : la précédente est annulée avant d'en lancer une nouvelle.
        service.loopJob?.cancel(null)
        // The loop runs in the caller's scope, unlike the fade.
        service.loopJob = scope.launch {
            RingLoopTask(settings, kind, service, label)(this)
        }
    }

    /** Une chaîne des ressources, dans le contexte du service. */
    private fun str(@StringRes id: Int): String = service.getString(id)
}
