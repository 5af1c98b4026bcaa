/*
 * Edit command that sets a buffer's selection from start and end, clamped into the text and put in
 * ascending order.
 */
package unnamed;

public final class SetSelectionCommand implements TextEditCommand {
   public final int start;
   public final int end;

   public SetSelectionCommand(int start, int end) {
      this.start = start;
      this.end = end;
   }

   @Override
   public final void a(TextEditingBuffer buffer) {
      // Both ends are clamped to [0, length]. For example, with length 5, start 8 and end 2 become
      // 5 and 2, and then f(2, 5) is called.
      int length = buffer.a.b();
      int clampedStart = SpacerComposables.coerceIn(this.start, 0, length);
      int lengthAgain = buffer.a.b();
      int clampedEnd = SpacerComposables.coerceIn(this.end, 0, lengthAgain);
      // the selection is always set in ascending order
      if (clampedStart < clampedEnd) {
         buffer.f(clampedStart, clampedEnd);
         return;
      }
      // Equal ends also land here, which gives a collapsed selection.
      buffer.f(clampedEnd, clampedStart);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SetSelectionCommand)) {
         return false;
      }
      SetSelectionCommand command = (SetSelectionCommand) other;
      // Instances are equal only when start and end both match. Order is not normalized, so (2, 5)
      // and (5, 2) differ.
      if (this.start != command.start) {
         return false;
      }
      return this.end == command.end;
   }

   @Override
   public final int hashCode() {
      // For example, start 2 and end 3 hash to 65.
      return this.start * 31 + this.end;
   }

   @Override
   public final String toString() {
      return StringConcatHelpers.concat("SetSelectionCommand(start=", this.start, ", end=", this.end, ")");
   }
}
