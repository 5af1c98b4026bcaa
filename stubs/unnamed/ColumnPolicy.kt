package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/* Stands in for compose-foundation's column measure policy under its own type: the real one it holds. */
class ColumnPolicy(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?) = other is ColumnPolicy && other.policy == policy

    override fun hashCode() = policy.hashCode()
}
