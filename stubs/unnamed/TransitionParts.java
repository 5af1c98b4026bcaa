package unnamed;

import androidx.compose.animation.TransitionData;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.Transition;

/*
 * compose-animation enter/exit parts that TransitionStateLambda reads, under invented names.
 * Package-private.
 */

/** kotlin.jvm.internal.Lambda with its arity. */
abstract class ArityLambda extends kotlin.jvm.internal.Lambda<Object> {
    ArityLambda(int arity) {
        super(arity);
    }
}

/** Transition.Segment: matches is isTransitioningTo. */
interface StateTransition extends Transition.Segment<Object> {
    default boolean matches(Object initial, Object target) {
        return isTransitioningTo(initial, target);
    }
}

/** The enter and exit transitions and the scale whose pivot the lambda reads. */
final class TransitionNode {
    Side enterSpec;
    Side exitSpec;
    Pivot fadeTarget;

    /** EnterTransition / ExitTransition: their TransitionData. */
    static final class Side {
        TransitionData data;
    }

    static final class Pivot {
        long color;
    }
}

final class AnimationDefaults {
    /** spring() with its defaults. */
    static final AnimationSpec DEFAULT_SPEC =
            AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMedium, null);
}
