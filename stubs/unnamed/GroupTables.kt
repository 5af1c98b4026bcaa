package unnamed

/*
 * Stand-ins for compose-runtime's SlotTable and SlotReader as the composition search of ThunkTask
 * (case 13) reads them: 5 ints a group (1: the info bits, 0x40000000 a node group; 2: the parent, -1 for a root;
 * 4: the data start) and the data slots, a node group's node first.
 */
class GroupTable {
    @JvmField
    var size: Int = 0

    @JvmField
    var groups: IntArray = IntArray(0)

    @JvmField
    var slots: Array<Any?> = arrayOfNulls(0)

    fun openReader(): GroupReader = GroupReader(this)
}

class GroupReader(table: GroupTable) {
    @JvmField
    val groups: IntArray = table.groups

    @JvmField
    val groupCount: Int = table.size

    @JvmField
    val dataEnd: Int = table.slots.size

    private val slots = table.slots

    fun isGroup(group: Int): Boolean = groups[group * 5 + 1] and 0x40000000 != 0

    fun nodeAt(group: Int): Any? = slots[groups[group * 5 + 4]]

    fun dataAt(group: Int, slot: Int): Any? = slots[groups[group * 5 + 4] + slot]

    fun parentOf(group: Int): Int = groups[group * 5 + 2]

    fun close() {}
}
