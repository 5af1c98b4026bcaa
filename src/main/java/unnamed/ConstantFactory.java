/*
 * Ignores its input and returns a new ConstantFactoryProduct(6) on each call, and treats all of
 * its instances as equal.
 */
package unnamed;

public final class ConstantFactory implements ResultFactory {
   @Override
   public final ConstantFactoryResult create(ConstantFactoryInput input) {
      // A new ConstantFactoryProduct is returned on every call.
      return new ConstantFactoryProduct(6);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ConstantFactory) {
         return true;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // A constant 0 agrees with equals, which treats every instance as equal.
      return 0;
   }
}
