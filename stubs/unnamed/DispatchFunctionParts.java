// Stand-ins for the library names of DispatchFunction's library cases: argument types they only cast
// to or test (compose-ui, glance), compose-runtime's computed-local scope, and the glance helpers of
// cases 23-26.
package unnamed;

/** A holder with an int mode (case 0). */
final class ModeHolder {
    int mode;
}

/** Argument types the trivial cases only cast to. */
final class MatchCandidate { }

final class Consumer { }

final class IgnoredValue { }

/** A marker and its special kind (case 19). */
class BaseMarker { }

final class SpecialMarker extends BaseMarker { }

/** compose-runtime's CompositionLocalAccessorScope, the scope of a computed default (case 12). */
interface CompositionScope extends androidx.compose.runtime.CompositionLocalAccessorScope { }

/** glance's action parameters as the default edit lambdas receive them (cases 25, 26). */
final class WidgetAction { }

/** glance ApplyAction's default parameter edits: the parameters unchanged. */
final class ApplyActionKt {
    static Object c(WidgetAction action) {
        return action;
    }

    static Object a(WidgetAction action) {
        return action;
    }
}

/** glance AppWidgetUtils' size ordering keys on a boxed DpSize: a the area, b the width. */
final class AppWidgetUtilsKt {
    static Object a(Dimensions size) {
        return width(size) * height(size);
    }

    static Object b(Dimensions size) {
        return width(size);
    }

    private static float width(Dimensions size) {
        return Float.intBitsToFloat((int) (size.packedValue >> 32));
    }

    private static float height(Dimensions size) {
        return Float.intBitsToFloat((int) size.packedValue);
    }
}
