/*
 * Moves an animated offset toward a target float and pushes each change in offset to the animator.
 * If the state is not busy and the gap is at least maxStep, it jumps one step and then animates
 * the rest linearly. Otherwise it pushes the whole gap at once. After each pass it waits on the
 * animator for a new target and loops again if one arrives.
 */
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.tween
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

private class SliderAnimationJob(
    private val target: FloatHolder,
    private val offsetState: CapturedValue,
    private val valueState: CapturedValue,
    private val maxStep: Float,
    private val animator: SliderAnimator,
    private val threshold: Float,
    private val spec: TargetSource,
) {
    @Suppress("UNCHECKED_CAST")
    internal suspend fun OverscrollConsumer.run() {
        var again = true
        while (again) {
            again = false
            // The remaining gap is the target minus the current offset; a target of 30 and an
            // offset of 10 give 20.
            val delta = target.value - (offsetState.value as AnimationState<Float, AnimationVector1D>).value
            val busy = (valueState.value as ValueState).busy
            if (!busy && !(abs(delta) < maxStep)) {
                // Saut immédiat d'un pas, puis animation linéaire vers la cible.
                val step = sign(delta) * maxStep
                animator.push(this, step)
                val current = offsetState.value as AnimationState<Float, AnimationVector1D>
                val moved = current.copy(value = current.value + step)
                offsetState.value = moved
                // The duration is the gap left after the step divided by threshold, capped at 100;
                // a gap of 20, step 8 and threshold 0.5 give 24.
                val durationMs = (abs(target.value - moved.value) / threshold).roundToInt().coerceAtMost(100)
                val animation = offsetState.value as AnimationState<Float, AnimationVector1D>
                val targetValue = target.value
                val onFrame: () -> Unit = {
                    if (animator.hasNewTarget(valueState, target, spec)) again = true
                }
                var previous = animation.value
                animation.animateTo(targetValue, tween(durationMs, easing = LinearEasing)) {
                    // Each frame pushes only the change since the previous frame, so the pushes
                    // add up to the distance animated.
                    animator.push(this@run, value - previous)
                    previous = value
                    onFrame()
                }
                if (!again) {
                    // The wait is whatever is left of 50 after the animation; a 24 ms animation
                    // leaves 26.
                    again = animator.awaitTarget(valueState, target, spec, offsetState, 50L - durationMs)
                }
            } else {
                animator.push(this, delta)
                again = animator.awaitTarget(valueState, target, spec, offsetState, 50L)
            }
        }
    }
}
