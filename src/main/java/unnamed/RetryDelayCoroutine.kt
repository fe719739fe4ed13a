/*
 * Animates a placement node's packed x/y offset. It chooses a spec, snaps the animatable to the
 * offset when it is not running, and animates toward the packed difference between the current
 * value and the offset. Finally it clears the running flag.
 */
package unnamed

import java.util.concurrent.CancellationException

suspend fun AnimatedPlacementNode.retryDelay(
    offset: Long
) {
    try {
        var spec: FiniteAnimationSpec
        val animation = animatable
        val snapAnimation = animatable
        // When an animation is already running, a non-spring placement spec is replaced by the
        // default spec.
        if (animation.runningState.value as Boolean) {
            spec = placementSpec
            if (spec !is SpringSpec) {
                spec = PlacementSpecs.defaultSpec
            }
        } else {
            spec = placementSpec
        }
        if (!(snapAnimation.runningState.value as Boolean)) snapAnimation.snapTo(Timestamp(offset))
        val current = (animatable.currentValue() as Timestamp).packedValue

        // Difference between the current and the given packed x/y offsets
        val delta = SelectionCalc.pack(
            (current shr 32).toInt() - (offset shr 32).toInt(),
            Timestamp.yOf(current) - Timestamp.yOf(offset)
        )
        // For example, current x 10 and offset x 4 give a target x of 6; y is derived the same way
        // through Timestamp.yOf.
        val target = Timestamp(delta)
        val onFrame = placementAnimationBlock(this, delta, 3)
        animatable.animateTo(target, spec, block = onFrame)

        // This is reached only when animateTo returns; on a CancellationException the flag is left
        // unchanged.
        setRunning(false)
    } catch (e: CancellationException) {
    }
}
