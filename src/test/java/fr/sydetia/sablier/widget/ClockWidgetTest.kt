/*
 * Checks the clock widget for four themes: the dial image, the digital time, the contrast of that
 * time against the background fill, and the Valshaari date line. It also checks that rendering
 * arms an alarm to MidnightReceiver five seconds after the next local midnight. Each theme is
 * selected by writing an encoded WidgetStyle to the widgetkit_styles preferences under the widget
 * kind's default key before rendering. A second test calls the receiver directly and expects the
 * same alarm. A third pins Valshaari dates around a year boundary.
 */
package fr.sydetia.sablier.widget

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextClock
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import fr.sydetia.sablier.R
import unnamed.ValshaariCalendar
import unnamed.WidgetStyle
import unnamed.parseValshaari

@RunWith(RobolectricTestRunner::class)
class ClockWidgetTest {
    /**
     * Finds the first pending alarm whose PendingIntent targets MidnightReceiver by class name,
     * ignoring other alarms, and returns its trigger time, or null when none is scheduled.
     */
    private fun midnightAlarmAt(): Long? =
        shadowOf(testContext.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .firstOrNull { shadowOf(it.operation).savedIntent.component?.className == MidnightReceiver::class.java.name }
            ?.triggerAtTime

    private fun nextMidnightPlus5s(): Long =
        LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() + 5000

    @Test
    fun rendersDialReadableDigitalTimeAndValshaariForEachThemeAndArmsMidnight() {
        // The expected date line is computed by ValshaariCalendar from the same asset data.
        val data = parseValshaari(testContext.assets.open("valshaari.json").bufferedReader().readText())
        val prefs = testContext.getSharedPreferences("widgetkit_styles", Context.MODE_PRIVATE)
        for (theme in listOf("sobre", "grimoire", "runique", "valshaari")) {
            // commit writes synchronously, so the style is stored before render reads it.
            prefs.edit().putString("${SablierClockWidget.KIND}:default", WidgetStyle(theme = theme).encode()).commit()
            val view = render(SablierClockWidget())
            // The cast fails the test if the dial drawable is not a bitmap; assertNotNull then
            // reports the theme name.
            assertNotNull(theme, (view.findViewById<ImageView>(R.id.dial_image).drawable as BitmapDrawable).bitmap)
            assertEquals(View.VISIBLE, view.findViewById<TextClock>(R.id.digital_time).visibility)
            // The digital time reads clearly against the Scaffold's fill.
            val fill = view.all().firstNotNullOf { it.background as? ColorDrawable }.color
            val time = view.findViewById<TextClock>(R.id.digital_time).currentTextColor
            // The contrast ratio must be at least 3 in every theme; the message shows both colours
            // in hex.
            assertTrue("$theme: ${Integer.toHexString(time)} on ${Integer.toHexString(fill)}", ColorUtils.calculateContrast(time, fill) >= 3)
            assertEquals(ValshaariCalendar.describe(LocalDate.now(), data), view.findViewById<TextView>(R.id.valshaari_text).text.toString())
        }
        // The midnight alarm is checked once, after the widget has been rendered for all four
        // themes.
        assertEquals(nextMidnightPlus5s(), midnightAlarmAt())
    }

    @Test
    fun midnightReceiverRearmsForNextMidnight() {
        // A bare explicit intent with no extras is enough for the receiver to arm the next
        // midnight.
        MidnightReceiver().onReceive(testContext, Intent(testContext, MidnightReceiver::class.java))
        assertEquals(nextMidnightPlus5s(), midnightAlarmAt())
    }

    @Test
    fun valshaariYearStartsAtEpochAndLeapYearZeroEndsOnSixthVeilDay() {
        val data = parseValshaari(testContext.assets.open("valshaari.json").bufferedReader().readText())
        // 2000-03-20 is the first day of Ashmar in year 1, and the day before is the sixth Veil
        // day of year 0.
        assertEquals("1 Ashmar 1 · Day 15 of the full moon", ValshaariCalendar.describe(LocalDate.of(2000, 3, 20), data))
        assertEquals("6 Veil 0 · Day 14 of the waxing moon", ValshaariCalendar.describe(LocalDate.of(2000, 3, 19), data))
        // One year later, 19 March is only the fifth Veil day, because year 0 has a sixth Veil
        // day; only the date part before " ·" is compared.
        assertEquals("5 Veil 1", ValshaariCalendar.describe(LocalDate.of(2001, 3, 19), data).substringBefore(" ·"))
    }
}
