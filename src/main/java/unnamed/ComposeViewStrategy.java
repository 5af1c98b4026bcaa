package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

public final class ComposeViewStrategy implements GraphicsLayerContext {
   /**
    * This is shared by all instances. Once cleared it stays false, so every later b() below SDK 29
    * takes the ViewGraphicsLayer path.
    */
   public static boolean useNativeView = true;
   public LayerContainerView composeView;
   public final AndroidComposeHostView view;
   public final Object lock;
   public final LayerTrimCallbacks componentCallbacks;
   public boolean registered;

   public ComposeViewStrategy(AndroidComposeHostView view) {
      this.view = view;
      lock = new Object();
      componentCallbacks = new LayerTrimCallbacks();
      // Callbacks are registered here only when the view is already attached. The CallbacksAttachListener listener
      // added below receives this object for later attach changes.
      if (view.isAttachedToWindow()) {
         Context context = view.getContext();
         if (!registered) {
            context.getApplicationContext().registerComponentCallbacks(componentCallbacks);
            registered = true;
         }
      }
      view.addOnAttachStateChangeListener(new CallbacksAttachListener(this, 0));
   }

   @Override
   public final void a(GraphicsLayerHandle layer) {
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
   public final GraphicsLayerHandle b() {
      GraphicsLayerHandle layer;
      synchronized (lock) {
         View view = this.view;
         int sdk = Build.VERSION.SDK_INT;
         if (sdk >= 29) {
            view.getUniqueDrawingId();
         }
         GraphicsLayerBackend impl;
         // From SDK 29 on, RenderNodeGraphicsLayer is always used and useNativeView is not consulted.
         if (sdk >= 29) {
            impl = new RenderNodeGraphicsLayer();
         } else if (useNativeView) {
            try {
               impl = new PlatformGraphicsLayer(this.view, new CanvasHolder(), new CanvasDrawScope());
            } catch (Throwable e) {
               // the native implementation is unavailable; fall back to a view-based one from now on
               useNativeView = false;
               impl = new ViewGraphicsLayer(ensureComposeView(this.view));
            }
         } else {
            impl = new ViewGraphicsLayer(ensureComposeView(this.view));
         }
         layer = new GraphicsLayerHandle(impl);
      }
      return layer;
   }

   /**
    * Creates the LayerContainerView once, adds it to host and keeps it. Later calls return that same view.
    */
   public final DrawChildContainer ensureComposeView(AndroidComposeHostView host) {
      LayerContainerView existing = this.composeView;
      if (existing == null) {
         Context context = host.getContext();
         LayerContainerView created = new LayerContainerView(context);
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
