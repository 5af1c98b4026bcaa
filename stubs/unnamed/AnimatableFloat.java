package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.AnimationVector1D;

/** Stands in for compose-animation Animatable of a Float; wraps the real one. */
public final class AnimatableFloat {
    public final Animatable<Float, AnimationVector1D> animatable;

    public AnimatableFloat(float initialValue) {
        this.animatable = AnimatableKt.Animatable(initialValue, 0.01f);
    }

    public Object getValue() {
        return animatable.getValue();
    }
}
