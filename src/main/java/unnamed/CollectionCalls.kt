package unnamed

/*
 * Kotlin collection and text functions under the names the Java code calls them by.
 */

object Collections {
    @JvmStatic
    fun <T> sortedWith(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)

    @JvmStatic
    fun <T> take(items: Iterable<T>, count: Int): List<T> = items.take(count)

    @JvmStatic
    fun <T> drop(count: Int, items: Iterable<T>): List<T> = items.drop(count)

    @JvmStatic
    fun <T> first(items: List<T>): T = items.first()
}

object Iterables {
    @JvmStatic
    fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

object Strings {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    /** One element of joinTo: transformed when a transform is given, else as its string ("null" for null). */
    @JvmStatic
    fun appendElement(sb: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence)?) {
        sb.append(if (transform != null) transform(element) else element.toString())
    }

    /** stringResource(id), read in the composition of [composer]. */
    @JvmStatic
    fun stringResource(composer: Any?, id: Int): String = ComposeBridge.call(composer) { androidx.compose.ui.res.stringResource(id) }

    /** The ScreenModel screen (ComputeTask kind 0), which the app does not show. */
    @JvmStatic
    fun showScreen(model: ScreenModel, onBack: () -> Any?, composer: SlotComposer, changed: Int): Unit =
        throw UnsupportedOperationException("ScreenModel screen")
}

object Joiner {
    @JvmStatic
    fun join(first: String, separator: String, second: String): String = first + separator + second
}

/** The comparators the Java code builds by number. 11: running timers, soonest end first. */
class SortComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        11 -> compareValues((a as PresetLabel).endMillis, (b as PresetLabel).endMillis)
        else -> throw IllegalArgumentException("comparator $kind")
    }
}
