/*
 * Unit-tests three library classes directly: IntrinsicMeasurePolicy over fake children,
 * BitIndexIterator over a BitSetHolder's two 64-bit words, and LongSparseMap's text when it holds
 * itself. Child answers each intrinsic query with a fixed multiple of k and throws if it is
 * measured, so the policy test also shows that only intrinsic queries are made.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** Library parts that the app's screens do not reach: the snapshot id set's bits, the intrinsic sizes, the sparse map's text. */
class LayoutPartsTest {
    private class Child(private val k: Int) : MeasurementScope {
        override fun minIntrinsicWidth(height: Int) = k
        override fun maxIntrinsicWidth(height: Int) = 2 * k
        override fun minIntrinsicHeight(width: Int) = 3 * k
        override fun maxIntrinsicHeight(width: Int) = 4 * k
        override fun measure(constraints: Long): MeasureResult = error("not measured")
        override fun getParentData(): Any? = null
    }

    @Test
    fun eachIntrinsicSizeIsTheLargestChildsOfTheSameKind() {
        // With children k=1 and k=10, each answer comes from the larger child: 10, 20, 30 and 40.
        val policy = IntrinsicMeasurePolicy(SizeHolder())
        val children = listOf(Child(1), Child(10))
        assertEquals(
            listOf(10, 20, 30, 40),
            listOf(
                policy.minIntrinsicWidth(null, children, 0), policy.maxIntrinsicWidth(null, children, 0),
                policy.minIntrinsicHeight(null, children, 0), policy.maxIntrinsicHeight(null, children, 0),
            ),
        )
    }

    @Test
    fun lowWordBitsCountFromBaseAndHighWordBitsFrom64AboveIt() {
        // Bit 1 of the low word is base+1 = 129, and bit 0 of the high word is base+64 = 192.
        val holder = BitSetHolder().apply { base = 128; bits0_63 = 0b10; bits64_127 = 0b1 }
        // run() is called within a sequence builder, and the test collects what it produces in
        // order.
        assertEquals(listOf(129L, 192L), sequence { with(BitIndexIterator(holder)) { run() } }.toList())
    }

    @Test
    fun sparseMapHoldingItselfPrintsThisMap() {
        val map = LongSparseMap()
        // The map's own entry, under key 1, prints as (this Map) instead of recursing.
        map.put(map, 1L)
        assertEquals("{1=(this Map)}", map.toString())
    }
}
