/*
 * Value pair of a matched string and its index range, equal only when both parts are equal.
 */
package unnamed;

import kotlin.ranges.IntRange;

public final class MatchGroup {
   public final String value;
   public final IntRange range;

   public MatchGroup(String value, IntRange range) {
      this.value = value;
      this.range = range;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference short-circuits to true without comparing the fields.
      if (this != other) {
         if (other instanceof MatchGroup) {
            MatchGroup group = (MatchGroup) other;
            if (this.value.equals(group.value) && this.range.equals(group.range)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // The value's hash times 31, plus the range's hash. For example, hashes 2 and 5 give 67.
      int valueHash = this.value.hashCode() * 31;
      return this.range.hashCode() + valueHash;
   }

   @Override
   public final String toString() {
      return "MatchGroup(value=" + this.value + ", range=" + this.range + ")";
   }
}
