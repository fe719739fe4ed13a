/*
 * Maps the holder's current value to a right, left or middle swipe shape, or null when none
 * matches, then animates toward it.
 */
package unnamed

private suspend fun AnimateSwipeCoroutine(
    stateHolder: AnimationStateHolder,
    swipeConfig: SwipeConfig,
    parentWidth: Float,
    spec: ButtonShape
) {
    val targetShape: ButtonShape? = when (stateHolder.currentValue) {
        swipeConfig.right -> RightSwipeShape(ShapeDefaults.Default)
        swipeConfig.left -> LeftSwipeShape()
        swipeConfig.middle -> MiddleSwipeShape()
        else -> null
    }
    SwipeAnimator.animateTo(stateHolder, parentWidth, targetShape, spec)
}
