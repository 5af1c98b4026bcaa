/*
 * Base for operations that carry a fixed width and height and are applied to a target by
 * subclasses.
 */
package unnamed;

public abstract class SizedOperation {
   public final int width;
   public final int height;

   public SizedOperation(int width, int height) {
      this.width = width;
      this.height = height;
   }

   public abstract void apply(SizedOperationTarget target);
}
