/*
 * Checks the world clock widget with the default time zone forced to UTC. Stored cities must
 * render in sortOrder, each with its TextClock set to the city's zone and an hour offset appended
 * to the name. Hiding the OFFSET field through the stored style must drop that offset. The body
 * runs inside try/finally so the device zone is restored even when an assertion fails.
 */
package fr.sydetia.sablier.widget

import android.content.Context
import android.widget.TextClock
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import fr.sydetia.sablier.R
import unnamed.AppLocator
import unnamed.CityEntry
import unnamed.WidgetStyle

@RunWith(RobolectricTestRunner::class)
class WorldWidgetTest {
    @Test
    fun showsCitiesInTheirZonesWithOffsetUnlessTurnedOff() = runBlocking {
        val deviceZone = TimeZone.getDefault()
        // UTC fixes the expected offsets: Tokyo is +9 h, and Reykjavik, which is at UTC, shows
        // none.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try { citiesAndOffsets() } finally { TimeZone.setDefault(deviceZone) }
    }

    private suspend fun citiesAndOffsets() {
        val clocks = AppLocator.from(testContext).database().clockDao()
        clocks.upsert(CityEntry(zoneId = "Asia/Tokyo", name = "Tokyo", sortOrder = 0))
        clocks.upsert(CityEntry(zoneId = "Atlantic/Reykjavik", name = "Reykjavik", sortOrder = 1))
        var view = render(SablierWorldWidget())
        // A zero offset adds no suffix, while a non-zero one adds two spaces, the signed hours and
        // " h".
        assertEquals(listOf("Tokyo  +9 h", "Reykjavik"), listOf(R.id.w_city_0, R.id.w_city_1).map { view.findViewById<android.widget.TextView>(it).text.toString() })
        assertEquals("Asia/Tokyo", view.findViewById<TextClock>(R.id.w_clock_0).timeZone)
        // The style is saved under the kind's default key with only OFFSET hidden, then the widget
        // is rendered again.
        testContext.getSharedPreferences("widgetkit_styles", Context.MODE_PRIVATE).edit()
            .putString("${SablierWorldWidget.KIND}:default", WidgetStyle(hidden = setOf(SablierWorldWidget.OFFSET)).encode()).commit()
        view = render(SablierWorldWidget())
        assertEquals("Tokyo", view.findViewById<android.widget.TextView>(R.id.w_city_0).text.toString())
    }
}
