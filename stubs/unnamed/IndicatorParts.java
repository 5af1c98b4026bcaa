package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/*
 * Stand-ins for the names IndicatorKt (compose-foundation's text cursor handle) calls: the offset
 * provider, the handle's semantics block, its popup content and the restart blocks.
 */

/** The cursor handle's OffsetProvider (a HandleOffsetProvider, the position source of the handle popup). */
abstract class Container extends HandleOffsetProvider {
}

/** The handle's semantics block (SelectionHandleInfo in the library); the stand-in sets nothing. */
final class DragCallback implements StateFunction {
    final Container container;
    final int kind;

    DragCallback(Container container, int kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}

/** The popup content: the default handle in the given modifier (the touch target size is not stood in for). */
final class CircularContent implements Function2<Object, Object, Object> {
    final long touchTargetSize;
    final Modifier modifier;

    CircularContent(long touchTargetSize, Modifier modifier) {
        this.touchTargetSize = touchTargetSize;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerAdapter c = (ComposerAdapter) composer;
        if (c.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            IndicatorKt.DefaultIndicator(modifier, c, 0, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/** Restart block of CircularIndicator. */
final class IndicatorRecompose implements Function2<Object, Object, Object> {
    final Container container;
    final Modifier modifier;
    final long color;
    final int changed;

    IndicatorRecompose(Container container, Modifier modifier, long color, int changed, int kind) {
        this.container = container;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        IndicatorKt.CircularIndicator(container, modifier, color, (Composer) composer, RecomposeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** Restart block of DefaultIndicator. */
final class DefaultIndicatorRecompose implements Function2<Object, Object, Object> {
    final Modifier modifier;
    final int changed;
    final int defaults;

    DefaultIndicatorRecompose(Modifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        IndicatorKt.DefaultIndicator(modifier, (Composer) composer, RecomposeFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
