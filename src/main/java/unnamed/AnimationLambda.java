/*
 * Captures the arguments for a styled container and replays them later as a composable callback
 * that takes a composer and change flags. The constructor stores the content, the text style,
 * three long values, a scale and the padding. When invoke runs, it casts its first argument to
 * Composer and passes every stored value to one of two StyledContainer entry points, chosen by
 * index. The change flags are not taken from the second argument; they come from a fixed constant
 * run through RecomposeFlags.updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;

public final class AnimationLambda implements SuspendFunction {
    public final float scale;
    public final long firstValue;
    public final PaddingValues padding;
    public final long thirdValue;
    public final TextStyleSpec textStyle;
    public final ComposableLambda content;
    public final long secondValue;
    public final int index;

    public AnimationLambda(final ComposableLambda content, final TextStyleSpec textStyle, final long firstValue, final long secondValue, final long thirdValue, final float scale, final PaddingValues padding, final int changed, final int index) {
        this.index = index;
        this.content = content;
        this.textStyle = textStyle;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.scale = scale;
        this.padding = padding;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        // Index 0 selects renderAlternate and any other index selects render, and each path passes
        // its own fixed flag constant.
        switch (this.index) {
            default: {
                final Composer composer = (Composer) composerArg;
                final int flags = RecomposeFlags.updateChangedFlags(1);
                StyledContainer.render(this.content, this.textStyle, this.firstValue, this.secondValue, this.thirdValue, this.scale, this.padding, composer, flags);
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer = (Composer) composerArg;
                final int flags = RecomposeFlags.updateChangedFlags(24577);
                StyledContainer.renderAlternate(this.content, this.textStyle, this.firstValue, this.secondValue, this.thirdValue, this.scale, this.padding, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
