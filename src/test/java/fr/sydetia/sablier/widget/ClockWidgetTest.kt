package fr.sydetia.sablier.widget

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The midnight alarm that the clock widget arms, as AlarmManager holds it. */
fun midnightAlarmAt(context: Context): Long? =
    shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .firstOrNull { shadowOf(it.operation).savedIntent.component?.className == MidnightReceiver::class.java.name }
        ?.triggerAtTime

fun nextMidnightPlus5s(): Long =
    LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() + 5000

@RunWith(RobolectricTestRunner::class)
class ClockWidgetTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun midnightReceiverRearmsForNextMidnight() {
        MidnightReceiver().onReceive(context, Intent(context, MidnightReceiver::class.java))
        assertEquals(nextMidnightPlus5s(), midnightAlarmAt(context))
    }
}
