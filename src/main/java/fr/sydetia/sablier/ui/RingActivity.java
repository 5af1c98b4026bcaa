/*
 * Ringing screen. On creation it turns off decor fitting and picks light or dark system-bar styles
 * from the night mode. It then lets the window show over the lock screen, turn the display on and
 * keep it on, and asks for the keyguard to be dismissed. Rendering goes last to a composable
 * driven by a RingController.
 */
package fr.sydetia.sablier.ui;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import unnamed.BaseActivity;
import unnamed.ComposableLambda;
import unnamed.ComposeHost;
import unnamed.LockScreenApi27;
import unnamed.NavBarContrast;
import unnamed.PropertyKey;
import unnamed.RenderTask;
import unnamed.RingController;
import unnamed.SystemBarStyle;
import unnamed.SystemBarStyleApi30;
import unnamed.SystemBarStyleApi35;
import unnamed.SystemBarStyleLegacy;
import unnamed.WindowCompatHelper;

public final class RingActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Every base context is passed through PropertyKey.wrapContext before the activity
        // receives it.
        super.attachBaseContext(PropertyKey.wrapContext(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window win = getWindow();
        SystemBarStyle systemBarStyle;
        // Decor fitting is turned off before the bar styles are applied. On API 29 and later,
        // navigation-bar contrast enforcement is also disabled.
        WindowCompatHelper.setDecorFitsWindow(win, false);
        if (Build.VERSION.SDK_INT >= 29) {
            NavBarContrast.disableContrastEnforcement(win);
        }
        // Light system bars unless the night mode is active
        final boolean enable = (getResources().getConfiguration().uiMode & 48) != 32;
        // For example, a uiMode of 0x21 masks to 32 under 48, so enable is false and neither bar
        // gets the light style.
        Window window = getWindow();
        final RingActivity ringActivity = this;
        window.getDecorView();
        int i = Build.VERSION.SDK_INT;
        // The style class depends on the API level (35 and up, 30 to 34, or older). Each receives
        // the same window and the same flag for both bars.
        if (i >= 35) {
            systemBarStyle = new SystemBarStyleApi35(window);
        } else if (i >= 30) {
            systemBarStyle = new SystemBarStyleApi30(window);
        } else {
            systemBarStyle = new SystemBarStyleLegacy(window);
        }
        systemBarStyle.setLightStatusBars(enable);
        systemBarStyle.setLightNavigationBars(enable);
        // API 27 and later use the activity-level lock-screen calls, and older levels use the
        // matching window flags.
        if (Build.VERSION.SDK_INT >= 27) {
            LockScreenApi27.showWhenLocked(this);
            LockScreenApi27.turnScreenOn(this);
        } else {
            // Show over the lock screen and turn the screen on
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
        // Keep the screen on while ringing
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Any throwable from the keyguard request is swallowed, so the ringing UI still appears
        // when the request fails or cannot be made.
        try {
            getSystemService(KeyguardManager.class).requestDismissKeyguard(this, null);
        } catch (Throwable th) {
        }

        RingController controller = new RingController(this);
        // The controller and this activity go into the render task, which the composable lambda
        // wraps and the host draws as the activity content.
        ComposableLambda content = new ComposableLambda(true, 1480223655, new RenderTask(25, controller, this));
        ComposeHost.setContent(ringActivity, content);
    }
}
