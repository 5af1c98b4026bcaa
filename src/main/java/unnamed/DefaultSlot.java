package unnamed;

public final class DefaultSlot extends SlotBase {
    /**
     * A shared instance; its arguments go to SlotBase unchanged.
     */
    public static final DefaultSlot INSTANCE = new DefaultSlot(0, 0, 3);

    public DefaultSlot(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    /**
     * Ignores every argument except slots and always sets its state to 0.
     */
    @Override
    public void apply(OperationArgs args, OperationApplier applier, OperationSlotWriter slots, OperationRememberManager rememberManager, LayoutContext context) {
        slots.setState(0);
    }
}
