package unnamed;

public final class DefaultSlotPainter extends ViewPolicy {
   public static final DefaultSlotPainter defaultInstance = new DefaultSlotPainter(0, 0, 3);

   @Override
   public final void perform(ChangeListOperationArgs canvas, NodeApplier paint, SlotWriterRef layoutContext, RememberManager ctx, LayoutContext task) {
      // Draws nothing itself. Canvas, paint and task go unused, and a new RenderTask is handed to
      // layoutContext.m.
      layoutContext.m(layoutContext.t, new RenderTask(14, ctx, layoutContext));
   }

   public DefaultSlotPainter(int intCount, int objectCount, int mask) {
      super(intCount, objectCount, mask);
   }
}
