package fr.sydetia.sablier

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.room.Room
import androidx.work.Configuration
import fr.sydetia.sablier.data.SablierDb
import unnamed.AlarmScheduler
import unnamed.ChronoStore
import unnamed.ListUtil
import unnamed.RingtoneRepository

/** The application: it makes the database, the scheduler and the stores once and hands them out. */
class SablierApp : Application(), Configuration.Provider {
    private val db: SablierDb by lazy { Room.databaseBuilder(this, SablierDb::class.java, "sablier.db").build() }
    private val settings by lazy { RingtoneRepository(this, db) }
    private val chrono by lazy { ChronoStore(this) }

    val scheduler: AlarmScheduler by lazy { AlarmScheduler(this, db) }

    // Set when the context is attached: receivers and widgets may be made before onCreate.
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        ListUtil.appContext = this
    }

    // Glance runs widget sessions as work, and the manifest starts no WorkManager: it starts on first
    // use with this configuration.
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    fun database(): SablierDb = db

    fun settingsRepository(): RingtoneRepository = settings

    fun chronoStore(): ChronoStore = chrono

    override fun onCreate() {
        super.onCreate()
        // The channels the ringing service (ring) and the running timers (timer_running) post on.
        // The service plays its own sound, so the ring channel has none.
        val notifications = getSystemService(NotificationManager::class.java)
        notifications.createNotificationChannel(
            NotificationChannel("ring", getString(R.string.channel_ring), NotificationManager.IMPORTANCE_HIGH)
                .apply { setSound(null, null) }
        )
        notifications.createNotificationChannel(
            NotificationChannel("timer_running", getString(R.string.channel_timer_running), NotificationManager.IMPORTANCE_LOW)
        )
    }
}
