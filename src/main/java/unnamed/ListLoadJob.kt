/*
 * Calls refresh then load on the source and stores the loaded list in the collector, or an empty
 * list if either call throws.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ListLoadJob(
    internal val source: ListSource,
    private val collector: ResultHolder,
) {
    internal suspend fun run(scope: CoroutineScope) {
        val loadResult = runCatching {
            source.refresh()
            source.load()
        }
        // En cas d'échec, la liste est vidée.
        collector.setValue(loadResult.getOrElse { emptyList() })
    }
}
