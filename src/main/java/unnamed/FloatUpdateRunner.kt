/*
 * Suspends until the holder's animatable reaches toValue via animationSpec; animateTo throws if
 * another animation interrupts it.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec

class FloatUpdateRunner(
    val source: AnimatedValueHolder,
    val toValue: Float,
    val animationSpec: AnimationSpec<Float>
    ) {

    suspend fun run() {
        source.animatable.animateTo(
            targetValue = toValue,
            animationSpec = animationSpec
        )
    }
}
