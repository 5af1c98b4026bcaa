package unnamed

/*
 * Helpers the Java code calls: text pieces and the comparators it builds by number.
 */

object Strings {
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

/** The comparators the Java code builds by number. 11: running timers, soonest end first. */
class SortComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        11 -> compareValues((a as PresetLabel).endMillis, (b as PresetLabel).endMillis)
        else -> throw IllegalArgumentException("comparator $kind")
    }
}
