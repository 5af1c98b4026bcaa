package unnamed;

public final class DefaultSlotPainter extends ChangeListOperation {
   public static final DefaultSlotPainter defaultInstance = new DefaultSlotPainter(0, 0, 3);

   @Override
   public final void perform(ChangeListOperationArgs args, NodeApplier applier, SlotWriterRef slots, RememberManager rememberManager, LayoutContext context) {
      // Draws nothing itself. Args, applier and context go unused, and a new RenderTask is handed to
      // slots.m.
      slots.m(slots.t, new RenderTask(14, rememberManager, slots));
   }

   public DefaultSlotPainter(int intCount, int objectCount, int mask) {
      super(intCount, objectCount, mask);
   }
}
