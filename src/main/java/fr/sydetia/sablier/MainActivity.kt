package fr.sydetia.sablier

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import unnamed.SablierViewModel
import unnamed.AlarmsTab
import unnamed.ChronoTab
import unnamed.TimersTab
import unnamed.WorldTab

/**
 * The launcher activity: the app's screens as tabs over one SablierViewModel. SHOW_ALARMS and
 * SHOW_TIMERS open the alarms and timers tabs, the extra "tab" any tab (3: the chronometer).
 */
class MainActivity : ComponentActivity() {
    private val tab = mutableIntStateOf(TAB_ALARMS)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val vm = ViewModelProvider(this, viewModelFactory { initializer { SablierViewModel(application) } })[SablierViewModel::class.java]
        tab.intValue = tabOf(intent)
        setContent {
            MaterialTheme {
                Surface(Modifier.fillMaxSize()) { Screens(vm) }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        tab.intValue = tabOf(intent)
    }

    @Composable
    private fun Screens(vm: SablierViewModel) {
        Column {
            ScrollableTabRow(selectedTabIndex = tab.intValue) {
                TAB_TITLES.forEachIndexed { i, title ->
                    Tab(selected = tab.intValue == i, onClick = { tab.intValue = i }, text = { Text(stringResource(title)) })
                }
            }
            when (tab.intValue) {
                TAB_ALARMS -> AlarmsTab(vm)
                TAB_TIMERS -> TimersTab(vm)
                TAB_WORLD -> WorldTab(vm)
                TAB_CHRONO -> ChronoTab(vm)
            }
        }
    }

    companion object {
        const val TAB_ALARMS = 0
        const val TAB_TIMERS = 1
        const val TAB_WORLD = 2
        const val TAB_CHRONO = 3
        private val TAB_TITLES = intArrayOf(
            R.string.widget_name_alarms, R.string.widget_name_timers, R.string.widget_name_world, R.string.widget_name_chrono,
        )

        fun tabOf(intent: Intent?): Int = when (intent?.action) {
            "android.intent.action.SHOW_ALARMS" -> TAB_ALARMS
            "android.intent.action.SHOW_TIMERS" -> TAB_TIMERS
            else -> intent?.getIntExtra("tab", TAB_ALARMS) ?: TAB_ALARMS
        }
    }
}
