package unnamed;

public final class ConstantFactory implements rf0 {
   @Override
   public final tp2 a(vm2 input) {
      // A new y92 is returned on every call.
      return new y92(6);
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
      // All instances are equal, so a constant hash stays consistent.
      return 0;
   }
}
