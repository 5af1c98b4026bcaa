/*
 * Function reference bound to a compose host view. For a null request it starts a drag and drop
 * whose shadow is built from the packed size and the view's density and font scale.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ViewDensityFunction extends TypedFunctionReference implements Function3<Object, Object, Object, Object> {
   @Override
   public final Object invoke(Object request, Object size, Object callback) {
      // Only a null request proceeds. Anything else calls UnsupportedCallErrors.throwUnsupportedCall() and returns null.
      if (request == null) {
         long packedSize = ((BoxedSize) size).a;
         Function1 onResult = (Function1) callback;
         View view = (AndroidComposeHostView) this.receiver;
         Resources resources = view.getContext().getResources();
         float density = resources.getDisplayMetrics().density;
         float fontScale = resources.getConfiguration().fontScale;
         FontScaledDensity scale = new FontScaledDensity(density, fontScale);
         // The shadow builder receives the density pair, the packed size and the callback. The
         // drag then starts on the host view, with null as the second argument.
         ComposeDragShadowBuilder request1 = new ComposeDragShadowBuilder(scale, packedSize, onResult);
         return DragAndDropStarter.INSTANCE.startDragAndDrop(view, null, request1);
      }
      UnsupportedCallErrors.throwUnsupportedCall();
      return null;
   }

   protected ViewDensityFunction() {
      super(0, null, null, null, 0);
   }
}
