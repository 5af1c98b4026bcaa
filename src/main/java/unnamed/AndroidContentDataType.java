/*
 * Wraps one int autofill type as a value object whose equality, hash and text form all come from
 * that int alone, so two instances built with the same int compare equal.
 */
package unnamed;

public final class AndroidContentDataType {
   public final int androidAutofillType;

   public AndroidContentDataType(int androidAutofillType) {
      this.androidAutofillType = androidAutofillType;
   }

   @Override
   public final boolean equals(Object other) {
      // Any other type fails the instanceof test and yields false, and so does null.
      if (other instanceof AndroidContentDataType) {
         int otherType = ((AndroidContentDataType) other).androidAutofillType;
         if (this.androidAutofillType == otherType) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.androidAutofillType);
   }

   @Override
   public final String toString() {
      return StringConcatHelpers.enclosed(this.androidAutofillType, "AndroidContentDataType(androidAutofillType=", ")");
   }
}
