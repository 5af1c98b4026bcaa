/*
 * Value wrapper around one packed long. Two instances are equal exactly when their packed values
 * match, the hash comes from that long, and the string form shows it.
 */
package unnamed;

public final class IndirectPointerEvent {
    public final long packedValue;

    public IndirectPointerEvent(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IndirectPointerEvent) {
            long other = ((IndirectPointerEvent) obj).packedValue;
            if (this.packedValue == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return "IndirectPointerEventData(packedValue=" + this.packedValue + ")";
    }
}
