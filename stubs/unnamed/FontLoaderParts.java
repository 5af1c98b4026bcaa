package unnamed;

import java.io.Serializable;
import java.util.List;

/*
 * Stand-ins for the unattributed types that FontFileLoader (profileinstaller DeviceProfileWriter
 * merged with another class) holds in its Object slots. Package-private.
 */

/** Diagnostics source; j reports a compressed asset. */
interface ProfileDiagnostics {
    void j();
}

interface FontCacheKey extends Serializable {
}

interface FontLoaderExecutor {
}

interface FontLoaderStyle {
}

interface TypefaceSlot {
}

interface FontLoaderSource {
}

/** Cache built from FontFileLoader's slots; b tells it is stale. */
final class FontLoaderCache {
    final FontLoaderExecutor executor;
    final FontLoaderStyle style;
    final TypefaceSlot typefaces;
    final FontLoaderSource source;
    final List fontLoader;
    final boolean enabled;

    FontLoaderCache(FontLoaderExecutor executor, FontLoaderStyle style, TypefaceSlot typefaces, FontLoaderSource source, List fontLoader, boolean enabled) {
        this.executor = executor;
        this.style = style;
        this.typefaces = typefaces;
        this.source = source;
        this.fontLoader = fontLoader;
        this.enabled = enabled;
    }

    boolean b() {
        return false;
    }
}

/** Result task posted by FontFileLoader.postResult; no receiver for the result is known here. */
final class FontResultTask implements Runnable {
    final FontFileLoader owner;
    final int code;
    final int kind;
    final Serializable data;

    FontResultTask(FontFileLoader owner, int code, int kind, Serializable data) {
        this.owner = owner;
        this.code = code;
        this.kind = kind;
        this.data = data;
    }

    @Override
    public void run() {
    }
}
