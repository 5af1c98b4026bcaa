package unnamed;

import android.content.res.Resources;
import android.view.View;

public final class ViewDensityFunction extends pl0 implements el0 {
   @Override
   public final Object b(Object request, Object size, Object callback) {
      // Only a null request proceeds. Anything else calls mp1.a() and returns null.
      if (request == null) {
         long packedSize = ((q62) size).a;
         zk0 onResult = (zk0) callback;
         View view = (f7) this.receiver;
         Resources resources = view.getContext().getResources();
         // Density and fontScale are read on every call, so configuration changes are picked up.
         float density = resources.getDisplayMetrics().density;
         float fontScale = resources.getConfiguration().fontScale;
         s50 scale = new s50(density, fontScale);
         ov request1 = new ov(scale, packedSize, onResult);
         return o7.a.a(view, null, request1);
      }
      mp1.a();
      return null;
   }

   protected ViewDensityFunction() {
      super(0, null, null, null, 0);
   }
}
