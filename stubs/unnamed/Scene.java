package unnamed;

/** Stands in for compose-runtime SlotWriter, as far as the changelist operations touch it. */
public interface Scene {
    void setState(int state);
}
