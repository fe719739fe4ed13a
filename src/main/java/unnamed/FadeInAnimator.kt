package unnamed

/**
 * This class animates the state's alpha to 1f.
 */
class FadeInAnimator(private val state: FadeInState) {
    /**
     * Suspends until the 225 ms tween reaches full opacity.
     */
    suspend fun run() {
        state.alpha.animateTo(
            targetValue = 1f,
            animationSpec = tweenSpec(durationMillis = 225, easing = standardEasing)
        )
    }
}
