package fr.sydetia.sablier.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.emptyPreferences
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.compose
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/* Renders a widget from its real class the way the host would, and reads the views back. */

val testContext: Context get() = RuntimeEnvironment.getApplication()

/** Any widget id, for calling ActionCallbacks directly. */
object TestGlanceId : GlanceId

/**
 * A placed widget's session runs as work. WorkManager keeps the instance of the first test that
 * used it, with that test's application; each test that places a widget gets one of its own.
 */
fun freshWorkManager() = (testContext as Configuration.Provider).workManagerConfiguration.let {
    WorkManagerImpl.setDelegate(WorkManagerImpl(testContext, it, WorkManagerTaskExecutor(it.taskExecutor)))
}

fun render(widget: GlanceAppWidget, size: DpSize = DpSize(300.dp, 300.dp)): View = runBlocking {
    widget.compose(testContext, size = size, state = emptyPreferences()).apply(testContext, FrameLayout(testContext))
}

fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

/** Visible here and in every parent (isShown needs a window). */
fun View.visible(): Boolean = visibility == View.VISIBLE && ((parent as? View)?.visible() ?: true)

fun View.texts(): List<String> = all().filter { it is TextView && it.visible() }.map { (it as TextView).text.toString() }
