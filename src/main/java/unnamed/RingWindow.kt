package unnamed

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.Window
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.annotation.RequiresApi
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/*
 * The window and Compose joins of the ringing screen (RingActivity).
 */

/** The activity base of the app's screens. */
open class BaseActivity : ComponentActivity()

class PropertyKey @JvmOverloads constructor(@JvmField val kind: Int = 0) {
    companion object {
        /** The key a transition's duration change is reported under. */
        @JvmField
        val durationChanged = Any()

        /** The base context of an activity; no wrapping step is known here, so it passes unchanged. */
        @JvmStatic
        fun wrapContext(context: Context): Context = context
    }
}

object WindowCompatHelper {
    /** WindowCompat.setDecorFitsSystemWindows */
    @JvmStatic
    fun setDecorFitsWindow(window: Window, fits: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, fits)
}

object NavBarContrast {
    /** No scrim behind a transparent navigation bar. */
    @RequiresApi(29)
    @JvmStatic
    fun disableContrastEnforcement(window: Window) {
        window.isNavigationBarContrastEnforced = false
    }
}

/** The light or dark icons of the system bars, through WindowInsetsControllerCompat (which picks the platform way). */
abstract class SystemBarStyle(window: Window) {
    private val controller = WindowInsetsControllerCompat(window, window.decorView)

    fun setLightStatusBars(light: Boolean) {
        controller.isAppearanceLightStatusBars = light
    }

    fun setLightNavigationBars(light: Boolean) {
        controller.isAppearanceLightNavigationBars = light
    }
}

class SystemBarStyleApi35(window: Window) : SystemBarStyle(window)

class SystemBarStyleApi30(window: Window) : SystemBarStyle(window)

class SystemBarStyleLegacy(window: Window) : SystemBarStyle(window)

@RequiresApi(27)
object LockScreenApi27 {
    @JvmStatic
    fun showWhenLocked(activity: Activity) = activity.setShowWhenLocked(true)

    @JvmStatic
    fun turnScreenOn(activity: Activity) = activity.setTurnScreenOn(true)
}

/** The ring screen's onClose: the screen finishes. */
class RingController(@JvmField val activity: Activity) : () -> Any? {
    override fun invoke(): Any? {
        activity.finish()
        return Unit
    }
}

object ComposeHost {
    /** ComponentActivity.setContent with a composable lambda of the composable code. */
    @JvmStatic
    fun setContent(activity: ComponentActivity, content: ComposableLambda) {
        activity.setContent(content = ComposeBridge.content(content))
    }
}

/**
 * Composable blocks chosen by kind. 25: the ring screen, AlarmCard in the material3 theme
 * (dark when the system is), closed through the RingController a.
 */
class RenderTask(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            25 -> ComposeBridge.call(composer) {
                MaterialTheme(colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme()) {
                    Surface(Modifier.fillMaxSize()) {
                        ComposeHelpers.AlarmCard(a as () -> Any?, ComposerAdapter(currentComposer), 0)
                    }
                }
            }
            else -> throw UnsupportedOperationException("RenderTask kind $kind")
        }
        return Unit
    }
}
