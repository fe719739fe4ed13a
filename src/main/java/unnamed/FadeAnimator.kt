/*
 * Snaps the animation to 1, then animates it to 0 using fadeOutSpec.
 */
package unnamed

class FadeAnimator(
    private val animation: AnimationStateHolder
) {
    suspend operator fun invoke() {
        this@FadeAnimator.animation.snapTo(1f)
        this@FadeAnimator.animation.animateTo(0f, AnimationSpecs.fadeOutSpec)
    }
}
