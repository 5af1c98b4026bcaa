/*
 * Exposes Compose Constraints creation, constraining and size queries as static calls for Java,
 * each handing straight on to the real Constraints class and its functions.
 */
package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrain
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

// Stand-ins for compose-ui-unit Constraints helpers on the packed long (Java sees Constraints as long),
// handing on to the real Constraints.

object ConstraintMath {
    @JvmStatic @JvmName("create")
    fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Constraints =
        Constraints(minWidth, maxWidth, minHeight, maxHeight)

    /** other coerced into constraints. */
    @JvmStatic @JvmName("constrain")
    fun constrain(constraints: Constraints, other: Constraints): Constraints = constraints.constrain(other)

    @JvmStatic @JvmName("constrainWidth")
    fun constrainWidth(width: Int, constraints: Constraints): Int = constraints.constrainWidth(width)

    @JvmStatic @JvmName("constrainHeight")
    fun constrainHeight(height: Int, constraints: Constraints): Int = constraints.constrainHeight(height)
}

object ConstraintValues {
    @JvmStatic @JvmName("minWidth") fun minWidth(c: Constraints): Int = c.minWidth
    @JvmStatic @JvmName("maxWidth") fun maxWidth(c: Constraints): Int = c.maxWidth
    @JvmStatic @JvmName("minHeight") fun minHeight(c: Constraints): Int = c.minHeight
    @JvmStatic @JvmName("maxHeight") fun maxHeight(c: Constraints): Int = c.maxHeight
    @JvmStatic @JvmName("hasFixedWidth") fun hasFixedWidth(c: Constraints): Boolean = c.hasFixedWidth
    @JvmStatic @JvmName("hasFixedHeight") fun hasFixedHeight(c: Constraints): Boolean = c.hasFixedHeight
}
