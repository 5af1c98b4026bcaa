package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/*
 * Stand-ins for the library names FlowUpdater calls: kotlinx.coroutines'
 * launch and androidx lifecycle's viewModelScope.
 */

/** kotlinx.coroutines.launch (the mask 3 takes the default context and start). */
object CoroutineLauncher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        LaunchKt.launch(scope, context, block, mask)
}

/** androidx.lifecycle.viewModelScope. */
object ViewModelScopes {
    @JvmStatic
    fun scopeOf(vm: ViewModel): CoroutineScope = vm.viewModelScope
}
