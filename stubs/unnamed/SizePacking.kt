package unnamed

import androidx.compose.ui.text.TextLayoutResult

/** Stands in for compose-ui's packing of a measured size into a long (IntSize), as CoroutineRunner.pack. */
abstract class SizePacking {
    companion object {
        /** The size of a text layout as an IntSize long: width in the high 32 bits, height in the low 32. */
        @JvmStatic
        fun pack(result: Any?): Long {
            val size = (result as TextLayoutResult).size
            return (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
        }
    }
}
