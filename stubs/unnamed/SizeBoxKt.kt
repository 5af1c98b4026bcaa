@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.ui.unit.DpSize
import androidx.glance.appwidget.EmittableSizeBox
import androidx.glance.appwidget.SizeMode

/** The SizeBox node updaters that R8 moved into glance's SizeBoxKt (the size setter's name is mangled for Java). */
object SizeBoxKt {
    @JvmStatic
    fun d(node: EmittableSizeBox, size: Dimensions): Any {
        node.size = DpSize(size.packedValue)
        return Unit
    }

    @JvmStatic
    fun e(node: EmittableSizeBox, mode: SizeMode): Any {
        node.sizeMode = mode
        return Unit
    }
}
