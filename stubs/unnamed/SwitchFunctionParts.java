// Stand-ins for the library names of SwitchFunction's library cases (and DispatchFunction's):
// semantics setters, a transition's duration change, packed geometry values.
package unnamed;

/** compose-foundation Orientation. */
enum FoundationOrientation { Vertical, Horizontal }

/** An argument type that the checking cases only cast to. */
final class CheckedInputNode { }

/** A semantics action handler. */
interface ActionHandler { }

/** The semantics keys set by the binding cases. */
final class EventKey {
    static final Object primary = new Object();
    static final Object secondary = new Object();
    static final Object marker = new Object();
}

/** The semantics binding: its handlers and the setter that runs them on a receiver. */
final class EventBinder {
    static final ActionHandler[] handlers = new ActionHandler[0];
    static final ActionHandler[] binders = handlers;

    static void bind(EventSink sink) {
        sink.put(EventKey.marker, kotlin.Unit.INSTANCE);
    }
}

/** Observes a change of one property of a transition. */
interface ChangeListener {
    void observe(SeekableTransition transition, Object key, Object value);
}

/** An animation's playback state: start, play time, the fraction curve e. */
final class TransitionSeekState {
    long a;
    Object b;
    FractionCurve e;
    long g;
    long h;
}

interface FractionCurve {
    double a(int index);
}

/** A seekable transition: duration f, play time g, listener h, playback state o. */
class SeekableTransition {
    long f;
    Object g;
    ChangeListener h;
    TransitionSeekState o;

    void n() { }

    void s() { }
}

final class MathUtil {
    static long round(double value) {
        return Math.round(value);
    }
}

/** An int list that ListUtil.build hands out as a List. */
final class IntIdList extends java.util.ArrayList<Integer> {
    boolean add(int value) {
        return super.add(value);
    }
}

final class FloatBox {
    final float value;

    FloatBox(float value) {
        this.value = value;
    }
}

/** compose-ui-geometry Offset unpacked. */
final class Vec2 {
    final float x;
    final float y;

    Vec2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
