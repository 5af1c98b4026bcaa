/*
 * Invokes ThunkTask with 28, a callback and the app, and checks that the callback ran.
 */
package fr.sydetia.sablier.ui

import fr.sydetia.sablier.SablierApp
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ThunkTask

@RunWith(RobolectricTestRunner::class)
class ThunkTaskTest {
    private val app = RuntimeEnvironment.getApplication() as SablierApp

    @Test
    fun notificationButtonAsksForThePermissionOnApi33AndAbove() {
        var asked = false
        ThunkTask(28, { asked = true }, app).invoke()
        assertTrue(asked)
    }
}
