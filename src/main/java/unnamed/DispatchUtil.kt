/*
 * Gives Java callers static access to runBlocking, equality checks and list building.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** Kotlin standard library and coroutine calls made from Java. */
object DispatchUtil {
    @JvmStatic
    fun <T> runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.runBlocking(context, block)

    /**
     * Uses ==, so two nulls are equal; otherwise the first argument's equals decides.
     */
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = kotlin.collections.listOf(*elements)

    @JvmStatic
    fun <T> listOfOne(element: T): List<T> = kotlin.collections.listOf(element)

    @JvmStatic
    fun <T> listBuilder(): MutableList<T> = ArrayList()

    /**
     * toList copies, so later changes to the builder do not show in the returned list.
     */
    @JvmStatic
    fun <T> build(builder: MutableList<T>): List<T> = builder.toList()

    /** The bedside button's label (the clock header). */
    @JvmField
    val defaultButtonLabel: Any = LabelContent(fr.sydetia.sablier.R.string.clock_bedside)
}
