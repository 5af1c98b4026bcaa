package unnamed;

/** Stands in for compose-runtime's changelist Operation (int and object argument counts, default mask). */
public abstract class SlotBase {
    public final int intCount;
    public final int objectCount;

    public SlotBase(int intCount, int objectCount, int mask) {
        this.intCount = intCount;
        this.objectCount = objectCount;
    }

    public abstract void apply(OperationArgs args, OperationApplier applier, OperationSlotWriter slots, OperationRememberManager rememberManager, LayoutContext context);
}
