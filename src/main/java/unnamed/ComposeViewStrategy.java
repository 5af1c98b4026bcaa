package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

public final class ComposeViewStrategy implements sn0 {
   /**
    * This is shared by all instances. Once cleared it stays false, so every later b() below SDK 29
    * takes the co0 path.
    */
   public static boolean useNativeView = true;
   public wq2 composeView;
   public final f7 view;
   public final Object lock;
   public final y8 componentCallbacks;
   public boolean registered;

   public ComposeViewStrategy(f7 view) {
      this.view = view;
      lock = new Object();
      componentCallbacks = new y8();
      // Callbacks are registered here only when the view is already attached. The z8 listener
      // added below receives this object for later attach changes.
      if (view.isAttachedToWindow()) {
         Context context = view.getContext();
         if (!registered) {
            context.getApplicationContext().registerComponentCallbacks(componentCallbacks);
            registered = true;
         }
      }
      view.addOnAttachStateChangeListener(new z8(this, 0));
   }

   @Override
   public final void a(tn0 layer) {
      // The s flag, checked under the lock, makes b() run at most once per layer, even on repeated
      // or concurrent calls.
      synchronized (lock) {
         if (!layer.s) {
            layer.s = true;
            layer.b();
         }
      }
   }

   @Override
   public final tn0 b() {
      tn0 layer;
      synchronized (lock) {
         View view = this.view;
         int sdk = Build.VERSION.SDK_INT;
         if (sdk >= 29) {
            view.getUniqueDrawingId();
         }
         vn0 impl;
         // From SDK 29 on, ao0 is always used and useNativeView is not consulted.
         if (sdk >= 29) {
            impl = new ao0();
         } else if (useNativeView) {
            try {
               impl = new yn0(this.view, new ko(), new jo());
            } catch (Throwable e) {
               // the native implementation is unavailable; fall back to a view-based one from now on
               useNativeView = false;
               impl = new co0(ensureComposeView(this.view));
            }
         } else {
            impl = new co0(ensureComposeView(this.view));
         }
         layer = new tn0(impl);
      }
      return layer;
   }

   /**
    * Creates the wq2 once, adds it to host and keeps it. Later calls return that same view.
    */
   public final fa0 ensureComposeView(f7 host) {
      wq2 existing = this.composeView;
      if (existing == null) {
         Context context = host.getContext();
         wq2 created = new wq2(context);
         created.setClipChildren(false);
         created.setClipToPadding(false);
         created.setTag(2131231403, Boolean.TRUE);
         host.addView(created, -1);
         this.composeView = created;
         return created;
      }
      return existing;
   }
}
