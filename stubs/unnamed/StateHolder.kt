// Stands in for compose-runtime State under its invented name; of() views a real State as one.
package unnamed

import androidx.compose.runtime.State

interface StateHolder : State<Any?> {
    companion object {
        @JvmStatic
        fun of(state: State<Any?>): StateHolder = state as? StateHolder ?: StateView(state)
    }
}

private class StateView(state: State<Any?>) : StateHolder, State<Any?> by state
