// Stand-ins for the library names of DaoOperation's library cases: a rounded indicator drawn
// through a draw cache, a pending suspend callback, the selection handle semantics, glance's
// session timer.
package unnamed;

/** A draw block with its kind and one value. */
final class DrawLambda {
    final int kind;
    final long value;

    DrawLambda(int kind, long value) {
        this.kind = kind;
        this.value = value;
    }
}

/** A rounded rectangle draw block: radius, shape, content. */
final class RoundedDrawBlock {
    final float radius;
    final Object shape;
    final DrawLambda block;

    RoundedDrawBlock(float radius, Object shape, DrawLambda block) {
        this.radius = radius;
        this.shape = shape;
        this.block = block;
    }
}

/** A callback waiting on a continuation. */
final class PendingCallback {
    StateFunction callback;
    kotlin.coroutines.Continuation continuation;
}

enum HandleAnchor { Left, Middle, Right }

enum HandleKind { Cursor, SelectionStart, SelectionEnd }

/** compose-foundation SelectionHandleInfo. */
final class HandleInfo {
    final HandleKind kind;
    final long position;
    final HandleAnchor anchor;
    final boolean visible;

    HandleInfo(HandleKind kind, long position, HandleAnchor anchor, boolean visible) {
        this.kind = kind;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}

final class SelectionSemantics {
    static final SemanticsPropertyKey handleKey = new SemanticsPropertyKey("SelectionHandleInfo");
}

/** compose-ui DrawScope as the indicator draws on it. */
interface DrawingScope {
    float toPx(float dp);

    long getSize();

    long getCenter();

    androidx.compose.ui.unit.LayoutDirection getLayoutDirection();

    DrawContext getDrawContext();
}

interface DrawTransform {
    void scale(float x, float y, long pivot);
}

final class IndicatorDrawing {
    static void draw(DrawingScope scope, long color, float thickness, float radius) {
    }
}

final class DrawContextUtils {
    /** Restores the canvas saved before a transform. */
    static void restore(DrawContext context, long size) {
        context.getCanvas().restore();
    }
}

/** glance's session timer block: the time left of [deadline] at [now]. */
final class TimerScopeKt$withTimer$2$1$blockScope$1 {
    static Object a(long deadline, Long now) {
        return deadline - now;
    }
}
