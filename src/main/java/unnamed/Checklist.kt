package unnamed

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Build
import android.os.PowerManager
import fr.sydetia.sablier.R
import fr.sydetia.sablier.alarm.RingService

/*
 * The alarm-reliability checklist: one entry per system setting that can keep an alarm from
 * ringing, with the AlarmActions kind that opens its system page.
 */

/** One checklist entry: its title, whether the setting is already right, and its AlarmActions kind (0: the notification permission). */
data class EntryItem(@JvmField val title: Int, @JvmField val done: Boolean, @JvmField val action: Int)

object ContextHelper {
    /** The entries, read from the system now (AlarmActions kind 0). */
    @JvmStatic
    fun load(context: Context): List<EntryItem> {
        val notifications = context.getSystemService(NotificationManager::class.java)
        val permitted = Build.VERSION.SDK_INT < 33 ||
            context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        val channel = notifications.getNotificationChannel(RingService.CHANNEL_RING)
        val fullScreen = Build.VERSION.SDK_INT < 34 || notifications.canUseFullScreenIntent()
        val exact = Build.VERSION.SDK_INT < 31 || context.getSystemService(AlarmManager::class.java).canScheduleExactAlarms()
        val battery = context.getSystemService(PowerManager::class.java).isIgnoringBatteryOptimizations(context.packageName)
        val volume = context.getSystemService(AudioManager::class.java).getStreamVolume(AudioManager.STREAM_ALARM) > 0
        return listOf(
            EntryItem(R.string.checklist_notifications, permitted && notifications.areNotificationsEnabled(), 0),
            // A channel not created yet rings at its created importance, so it counts as done.
            EntryItem(R.string.checklist_channel, channel == null || channel.importance >= NotificationManager.IMPORTANCE_HIGH, 1),
            EntryItem(R.string.checklist_full_screen, fullScreen, 2),
            EntryItem(R.string.checklist_exact, exact, 3),
            EntryItem(R.string.checklist_battery, battery, 4),
            EntryItem(R.string.checklist_volume, volume, 5),
        )
    }
}

object IntentLauncher {
    /** Opens a system settings page; from a non-activity context it starts a new task. */
    @JvmStatic
    fun launch(context: Context, intent: Intent) {
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
