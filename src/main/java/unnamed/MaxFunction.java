/*
 * Function reference to an int max, exposed as a two-argument function through the shared
 * maxFunction instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MaxFunction extends TypedFunctionReference implements Function2<Object, Object, Object> {
   public static final MaxFunction maxFunction = new MaxFunction(2, MergedLibraryConstants.class, "max", "max(II)I", 1);

   @Override
   public final Object invoke(Object first, Object second) {
      // Arguments are unboxed with intValue, so 7.9 and 3L compare as 7 and 3, and the result is a
      // boxed 7.
      return Math.max(((Number) first).intValue(), ((Number) second).intValue());
   }

   public MaxFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
