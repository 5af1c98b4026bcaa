/*
 * Holds font-loading inputs in untyped fields, which the two constructors fill differently. One
 * takes an executor, a diagnostics source, a name, a file and a byte array chosen by SDK level;
 * the other takes a typed executor, style, typeface slot, source, list and flag. updateCache
 * builds a FontLoaderCache from those fields and keeps it until the key or the cache's own state
 * calls for a rebuild. openAssetStream opens an asset through its file descriptor, and postResult
 * hands a result task to the executor.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.concurrent.Executor;

public final class FontFileLoader {
   public Serializable lastKey;
   public boolean enabled;
   public final Object executor;
   public final Object source;
   public Object cache;
   public final Object fontLoader;
   public final Object style;
   public Object typefaces;

   public FontFileLoader(AssetManager manager, Executor executor, ProfileDiagnostics source, String name, File file) {
      enabled = false;
      this.executor = executor;
      this.source = source;
      this.cache = name;
      this.fontLoader = file;
      int sdk = Build.VERSION.SDK_INT;
      // picks the byte data matching the running SDK level, none for older levels
      byte[] version;
      // SDK 31 and above share one array and 28 to 30 share another, while 26 and 27 each get
      // their own.
      if (sdk >= 31) {
         version = MergedLibraryConstants.V015_S;
      } else {
         switch (sdk) {
            case 26:
               version = MergedLibraryConstants.V005_O;
               break;
            case 27:
               version = MergedLibraryConstants.V009_O_MR1;
               break;
            case 28:
            case 29:
            case 30:
               version = MergedLibraryConstants.V010_P;
               break;
            default:
               version = null;
               break;
         }
      }
      style = version;
   }

   public void updateCache(FontCacheKey key) {
      FontLoaderCache cache = (FontLoaderCache) this.cache;
      // A rebuild happens when no cache exists, when key is a different object from lastKey, or
      // when cache.b() returns true. The key test compares references, so an equal but distinct
      // key still rebuilds.
      if (cache == null || key != (FontCacheKey) this.lastKey || cache.b()) {
         this.lastKey = key;
         FontLoaderExecutor executor = (FontLoaderExecutor) this.executor;
         FontLoaderSource resolved = FontSourceBitmapHelpers.resolveSource((FontLoaderSource) source, key);
         FontLoaderStyle style = (FontLoaderStyle) this.style;
         TypefaceSlot typefaces = (TypefaceSlot) this.typefaces;
         List fontLoader = (List) this.fontLoader;
         boolean enabled = this.enabled;
         cache = new FontLoaderCache(executor, style, typefaces, resolved, fontLoader, enabled);
      }
      this.cache = cache;
   }

   public FileInputStream openAssetStream(AssetManager manager, String path) throws IOException {
      try {
         return manager.openFd(path).createInputStream();
      } catch (FileNotFoundException e) {
         String message = e.getMessage();
         if (message != null && message.contains("compressed")) {
            ((ProfileDiagnostics) source).j();
         }
         // A missing asset yields null rather than an exception; any other IOException still
         // propagates to the caller.
         return null;
      }
   }

   /**
    * Runs a FontResultTask on the executor, built from this loader, the code, the constant 2 and
    * data.
    */
   public void postResult(int code, Serializable data) {
      ((Executor) executor).execute(new FontResultTask(this, code, 2, data));
   }

   /**
    * Leaves cache and lastKey null, so the first updateCache always builds a cache.
    */
   public FontFileLoader(FontLoaderExecutor executor, FontLoaderStyle style, TypefaceSlot typefaces, FontLoaderSource source, List fontLoader, boolean enabled) {
      this.executor = executor;
      this.source = source;
      this.enabled = enabled;
      this.style = style;
      this.typefaces = typefaces;
      this.fontLoader = fontLoader;
   }
}
