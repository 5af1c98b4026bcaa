package unnamed;

/** Stands in for compose-runtime SlotWriter as the changelist operations reach it (t = current group, m = record at a group). */
public abstract class SlotWriterRef {
    public int t;

    public abstract void m(int group, Object value);
}
