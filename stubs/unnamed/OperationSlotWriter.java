package unnamed;

/** Stands in for compose-runtime SlotWriter, as far as the changelist operations touch it. */
public interface OperationSlotWriter {
    void setState(int state);
}
