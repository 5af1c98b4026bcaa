package unnamed;

/** Stands in for compose-runtime's changelist Operation (int and object argument counts, default mask). */
public abstract class ChangeListOperation {
    public final int intCount;
    public final int objectCount;

    public ChangeListOperation(int intCount, int objectCount, int mask) {
        this.intCount = intCount;
        this.objectCount = objectCount;
    }

    public abstract void perform(ChangeListOperationArgs args, NodeApplier applier, SlotWriterRef slots, RememberManager rememberManager, LayoutContext context);
}
