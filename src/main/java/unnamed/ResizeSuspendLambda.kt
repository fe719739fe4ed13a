/*
 * Starts an elevation animation and tells the animator which interaction the current value stands
 * for. The current Dp is compared with the pressed, hovered and focused levels in that order. The
 * first match sets the previous event; no match gives null.
 */
package unnamed

final class ResizeSuspendLambda(private val animatable: AnimationStateHolder, private val levels: ElevationLevels, private val duration: Float, private val animationSpec: InteractionEvent) {

    suspend fun invokeSuspend(): Unit {
        val current = (animatable.current() as DpValue).value

        // Pick the event that matches the level the animation currently sits at
        val previous: InteractionEvent? = when (DpValue.isEqual(current, levels.pressed)) {
            true ->
                PressEvent(Position.ZERO)
            false ->
                if (DpValue.isEqual(current, levels.hovered)) {
                    HoverEvent()
                } else if (DpValue.isEqual(current, levels.focused)) {
                    FocusEvent()
                } else {
                    null
                }
        }

        ElevationAnimator.animate(animatable, duration, previous, animationSpec)
    }
}
