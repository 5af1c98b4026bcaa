/*
 * A one-argument function with two behaviors, chosen by index, that both read an enter/exit
 * transition node. Index 0 maps a state transition to an animation spec, and every one of its
 * branches returns AnimationDefaults.DEFAULT_SPEC. Any other index maps an EnterExitState to a
 * ColorChannels value: PostExit uses the node's fade-target color, while PreEnter and Visible use
 * ColorChannels.DEFAULT.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.TransitionData;
import androidx.compose.animation.core.AnimationSpec;
import kotlin.jvm.functions.Function1;

public final class TransitionStateLambda extends ArityLambda implements Function1<Object, Object> {
    public final TransitionNode node;
    public final int index;

    public TransitionStateLambda(final TransitionNode node, final int index) {
        super(1);
        this.index = index;
        this.node = node;
    }

    @Override
    public final Object invoke(final Object value) {
        final int index = this.index;
        final TransitionNode node = this.node;
        Object invoke = null;
        switch (index) {
            default: {
                // Ordinals follow EnterExitState: 0 is PreEnter, 1 is Visible and 2 is PostExit.
                // Any other ordinal reports a missing branch and returns null.
                switch (((EnterExitState) value).ordinal()) {
                    default: {
                        IllegalStateReporter.failNoWhenBranch();
                        return null;
                    }
                    case 2: {
                        final TransitionData exitData = node.exitSpec.data;
                        invoke = new ColorChannels(node.fadeTarget.color);
                        break;
                    }
                    case 1: {
                        final TransitionData enterData = node.enterSpec.data;
                        final TransitionData exitData = node.exitSpec.data;
                        final long color = ColorChannels.DEFAULT;
                        invoke = new ColorChannels(color);
                        break;
                    }
                    case 0: {
                        final TransitionData enterData = node.enterSpec.data;
                        final long color = ColorChannels.DEFAULT;
                        invoke = new ColorChannels(color);
                        break;
                    }
                }
                return invoke;
            }
            case 0: {
                final StateTransition transition = (StateTransition) value;
                final EnterExitState preEnter = EnterExitState.PreEnter;
                final EnterExitState visible = EnterExitState.Visible;
                final AnimationSpec spec;
                // Checks PreEnter→Visible first and Visible→PostExit second; every other pair
                // falls through to the last branch.
                if (transition.matches(preEnter, visible)) {
                    final TransitionData enterData = node.enterSpec.data;
                    spec = AnimationDefaults.DEFAULT_SPEC;
                }
                else if (transition.matches(visible, EnterExitState.PostExit)) {
                    final TransitionData exitData = node.exitSpec.data;
                    spec = AnimationDefaults.DEFAULT_SPEC;
                }
                else {
                    spec = AnimationDefaults.DEFAULT_SPEC;
                }
                return spec;
            }
        }
    }
}
