package unnamed;

import java.io.Serializable;
import java.util.List;

/*
 * Stand-ins for the unattributed types that FontFileLoader (profileinstaller DeviceProfileWriter
 * merged with another class) holds in its Object slots. Package-private.
 */

/** Diagnostics source; j reports a compressed asset. */
interface mr1 {
    void j();
}

interface px0 extends Serializable {
}

interface qd {
}

interface p50 {
}

interface ui0 {
}

interface ii2 {
}

/** Cache built from FontFileLoader's slots; b tells it is stale. */
final class wi {
    final qd executor;
    final p50 style;
    final ui0 typefaces;
    final ii2 source;
    final List fontLoader;
    final boolean enabled;

    wi(qd executor, p50 style, ui0 typefaces, ii2 source, List fontLoader, boolean enabled) {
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
final class su implements Runnable {
    final FontFileLoader owner;
    final int code;
    final int kind;
    final Serializable data;

    su(FontFileLoader owner, int code, int kind, Serializable data) {
        this.owner = owner;
        this.code = code;
        this.kind = kind;
        this.data = data;
    }

    @Override
    public void run() {
    }
}
