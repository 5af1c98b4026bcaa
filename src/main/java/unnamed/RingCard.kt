package unnamed

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import fr.sydetia.sablier.R
import kotlinx.coroutines.delay
import java.time.LocalTime
import kotlin.coroutines.Continuation

/*
 * The blocks of the ring card (ComposeHelpers.AlarmCard), each class by the kind its callers pass.
 */

/** A math question and its answer, as StateHash.createMathQuestion makes them. */
data class MathQuestion(@JvmField val text: String, @JvmField val answer: Int)

/** 17: closes the ring screen (onClose) once the ring state holds no event. */
class RingCloseEffect(
    @JvmField val onClose: () -> Any?,
    @JvmField val ringState: androidx.compose.runtime.State<*>,
    @JvmField val dismissedState: MutableState<Any?>,
    continuation: Continuation<*>?,
    @JvmField val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // The dismissed flag keeps onClose to one call when the event is cleared.
        if (ringState.value == null && dismissedState.value != true) {
            dismissedState.value = true
            onClose.invoke()
        }
        return Unit
    }
}

/** 10: the live clock; the state takes the time of day every second. */
class LiveClockEffect(@JvmField val timeState: MutableState<Any?>, continuation: Continuation<*>?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val tick: suspend () -> Unit = {
            while (true) {
                timeState.value = LocalTime.now()
                delay(1000L)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return (tick as Function1<Any?, Any?>).invoke(continuation)
    }
}

/** 1: the answer field's onValueChange; a new answer clears the error. */
class AnswerFieldChange(@JvmField val kind: Int, @JvmField val answerState: MutableState<Any?>, @JvmField val errorState: MutableState<Any?>) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        answerState.value = value as String
        errorState.value = false
        return Unit
    }
}

/** 2: checks the answer; the right one stops the ring, a wrong one shows the error. */
class AnswerSubmitClick(
    @JvmField val context: Context,
    @JvmField val answerState: MutableState<Any?>,
    @JvmField val challengeState: MutableState<Any?>,
    @JvmField val errorState: MutableState<Any?>,
    @JvmField val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        val answer = (answerState.value as String).trim().toIntOrNull()
        if (answer == (challengeState.value as MathQuestion).answer) {
            AlarmActions(context, 7).invoke()
        } else {
            errorState.value = true
        }
        return Unit
    }
}

/** 1: the answer field's supporting text, the error message while the error state is set. */
class AnswerErrorText(@JvmField val errorState: MutableState<Any?>, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ComposeBridge.call(composer) {
            if (errorState.value == true) {
                Text(stringResource(R.string.ring_wrong_answer))
            }
        }
        return Unit
    }
}

/** 6: the snooze button's label, with the event's snooze minutes. */
class SnoozeButtonLabel(@JvmField val event: RingEvent, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        ComposeBridge.call(composer) { Text(stringResource(R.string.ring_snooze, event.snoozeMinutes)) }
        return Unit
    }
}

/** 5: restarts AlarmCard with the same onClose; 3 restarts AlarmContent. */
class AlarmCardRestart(@JvmField val onClose: () -> Any?, @JvmField val changed: Int, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    /** The other kinds, built as AlarmCardRestart(kind, onDismiss), are not written. */
    constructor(kind: Int, onDismiss: () -> Any?) : this(onDismiss, 0, kind)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            5 -> ComposeHelpers.AlarmCard(onClose, composer as ComposerParam, this.changed or 1)
            3 -> ComposeHelpers.AlarmContent(onClose, composer as ComposerParam, this.changed or 1)
            else -> throw UnsupportedOperationException("AlarmCardRestart kind $kind")
        }
        return Unit
    }
}

/** The button labels of the ring card: p check, q stop, r one more minute. */
object RingButtonLabels {
    @JvmField
    val checkLabel = ComposableContentLambda(false, 1650246517, Label(R.string.ring_check))

    @JvmField
    val stopLabel = ComposableContentLambda(false, -1914212282, Label(R.string.ring_stop))

    @JvmField
    val addMinuteLabel = ComposableContentLambda(false, -1307813047, Label(R.string.ring_add_minute))

    private class Label(val id: Int) : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
            ComposeBridge.call(composer) { Text(stringResource(id)) }
            return Unit
        }
    }
}
