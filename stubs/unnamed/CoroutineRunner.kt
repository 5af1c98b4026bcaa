package unnamed

import androidx.compose.ui.text.TextLayoutResult

/** Stands in for compose-ui's packing of a measured size into a long (IntSize), and for the credits screen composable. */
object CoroutineRunner {
    /** The size of a text layout as an IntSize long: width in the high 32 bits, height in the low 32. */
    @JvmStatic
    fun pack(result: Any?): Long {
        val size = (result as TextLayoutResult).size
        return (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
    }

    /** The credits screen (CreditsScreen, the app's). */
    @JvmStatic
    fun show(state: ScreenState, onBack: ResultSupplier, credits: List<TextPair>, composer: SlotComposer, changed: Int) =
        CreditsScreen.show(state, onBack, credits, composer)
}
