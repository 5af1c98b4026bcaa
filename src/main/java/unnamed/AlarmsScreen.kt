package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope

/** The alarms tab: the alarms by time of day, each with its on/off switch. */
@Composable
fun AlarmsTab(vm: SablierViewModel) {
    val alarms by vm.alarms.collectAsState()
    @Suppress("UNCHECKED_CAST")
    LazyColumn {
        items(alarms as List<AlarmEntity>, key = { it.id }) { alarm -> AlarmRow(vm, alarm) }
    }
}

@Composable
private fun AlarmRow(vm: SablierViewModel, alarm: AlarmEntity) {
    Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
        Text("%02d:%02d".format(alarm.hour, alarm.minute), style = MaterialTheme.typography.headlineMedium)
        Text(alarm.label, Modifier.weight(1f).padding(start = 12.dp))
        Switch(alarm.enabled, onCheckedChange = { vm.launch(CoroutineTask(vm, alarm.copy(enabled = it), null, 25)) })
    }
}

internal fun SablierViewModel.launch(task: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) =
    LaunchKt.launch(viewModelScope, null, task, 3)
