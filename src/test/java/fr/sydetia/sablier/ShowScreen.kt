package fr.sydetia.sablier

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Starts the app from its launcher intent and prints the texts of the screen (README). */
@RunWith(RobolectricTestRunner::class)
class ShowScreen {
    @Test
    fun printsTheLauncherScreen() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        settle()
        val texts = activity.texts()
        println(texts.joinToString("\n", "--- screen ---\n", "\n--------------"))
        assertTrue(texts.isNotEmpty())
    }
}
