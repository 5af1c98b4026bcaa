package fr.sydetia.sablier.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityOptionsCompat
import fr.sydetia.sablier.SablierApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.Producer
import unnamed.ThunkTask
import java.time.DayOfWeek
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ThunkTaskTest {
    private val app = RuntimeEnvironment.getApplication() as SablierApp

    /** Runs what the state writes posted to the main thread (Compose's apply notifications), so no later test waits on it. */
    @After
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    @Test
    fun weekdayChipFlipsOnlyItsOwnBit() {
        val mask = mutableIntStateOf(0b101)
        ThunkTask(1, DayOfWeek.WEDNESDAY, mask).invoke()
        ThunkTask(1, DayOfWeek.SUNDAY, mask).invoke()
        assertEquals(0b1000001, mask.intValue)
    }

    @Test
    fun soundRowOpensTheRingtonePickerOnTheStoredSound() {
        var sent: Intent? = null
        val launcher = object : ActivityResultLauncher<Intent>() {
            override val contract = ActivityResultContracts.StartActivityForResult()
            override fun launch(input: Intent, options: ActivityOptionsCompat?) { sent = input }
            override fun unregister() {}
        }
        ThunkTask(3, "content://media/internal/audio/media/7", launcher).invoke()
        assertEquals("android.intent.action.RINGTONE_PICKER", sent!!.action)
        assertEquals(5, sent!!.getIntExtra("android.intent.extra.ringtone.TYPE", 0))
        assertEquals(Uri.parse("content://media/internal/audio/media/7"), sent!!.getParcelableExtra("android.intent.extra.ringtone.EXISTING_URI", Uri::class.java))
    }

    @Test
    fun notificationButtonAsksForThePermissionOnApi33AndAbove() {
        var asked = false
        ThunkTask(28, Producer { asked = true }, app).invoke()
        assertTrue(asked)
    }
}
