package unnamed

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fr.sydetia.sablier.R

/*
 * The pieces ClockComposable's clock header (kind 1) and checklist (kind 0) take from their caller
 * or draw inside its buttons and cards: the states it reads, the button labels and the card contents.
 */

/** A Compose State read by the layout code. */
interface ReadableState : State<Any?>

/** A Compose MutableState read and written by the layout code. */
interface MutableValueState : ReadableState, MutableState<Any?>

/** A real State under the layout code's types. */
class StateHandle(state: MutableState<Any?>) : MutableValueState, MutableState<Any?> by state

class ReadHandle(state: State<Any?>) : ReadableState, State<Any?> by state

/** Two values shown together (the checklist's last ring pair). */
class ValuePair(@JvmField val first: Any?, @JvmField val second: Any?)

/** A composable lambda of the layout code's shape (scope, composer, changed) drawing [content]. */
abstract class ContentBlock : Function3<Any?, Any?, Any?, Any?> {
    @Composable
    abstract fun Content()

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = ComposeBridge.call(composer) { Content() }
}

/** A button label: the string [id]. */
class LabelContent(private val id: Int) : ContentBlock() {
    @Composable
    override fun Content() = Text(stringResource(id))
}

/** The arrangement and the button labels the clock header and the checklist share. */
object SharedLambdas {
    @JvmField
    val centerArrangement: Arrangement.HorizontalOrVertical = Arrangement.Center

    @JvmField
    val firstButtonLabel: Any = LabelContent(R.string.checklist_ring_now)

    @JvmField
    val secondButtonLabel: Any = LabelContent(R.string.checklist_ring_in_minute)
}

/** The seconds toggle's label: "Seconds", with "Off" while [secondsHidden] holds true. */
class StateContent(private val secondsHidden: MutableValueState, private val kind: Int) : ContentBlock() {
    @Composable
    override fun Content() {
        val seconds = stringResource(R.string.clock_seconds)
        Text(if (secondsHidden.value == true) seconds + " \u00b7 " + stringResource(R.string.option_seconds_off) else seconds)
    }
}

/**
 * One checklist card: the entry's title and, while it is not done, the button to its system page
 * (AlarmActions kinds 1 to 5; kind 0, the notification permission, goes through ThunkTask case 28).
 */
class ItemContent(private val item: EntryItem, private val kind: Int) : ContentBlock() {
    @Composable
    override fun Content() {
        val context = LocalContext.current
        val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { }
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(item.title), style = MaterialTheme.typography.bodyLarge)
            if (!item.done) {
                TextButton(onClick = {
                    if (item.action != 0) {
                        AlarmActions(context, item.action).invoke()
                    } else {
                        ThunkTask(28, { permission.launch(Manifest.permission.POST_NOTIFICATIONS) }, context).invoke()
                    }
                }) { Text(stringResource(R.string.checklist_open)) }
            }
        }
    }
}

/** A card of two lines: [first] as a title, [second] below it. */
class PairContent(private val kind: Int, private val first: String?, private val second: String?) : ContentBlock() {
    @Composable
    override fun Content() {
        Column(Modifier.padding(16.dp)) {
            Text(first ?: "", style = MaterialTheme.typography.titleMedium)
            Text(second ?: "", style = MaterialTheme.typography.bodyMedium)
        }
    }
}
