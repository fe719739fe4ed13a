/*
 * Runs an animation on a RemoteStore through runAnimationFrames and reports whether any frame
 * asked for clamping. It first seeds the velocity from initialValue, publishes the target from
 * retryPolicy and sets the running flag. It then drives a fresh AnimatedState snapshot frame by
 * frame. Whether it ends normally or by cancellation, it resets velocity and frame time and clears
 * the running flag; cancellation is then rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException

private suspend fun <T, V : MotionVector> RemoteStore<T, V>.retryingCoroutine(
    initialValue: T?,
    retryPolicy: RetryPolicy,
    maxAttempts: Long,
    isSelf: (RemoteStore<T, V>) -> Unit,
): AnimationOutcome<T, V> {
    try {
        animation.velocity = typeConverter.toVector(initialValue)
        targetValueState.value = retryPolicy.current()
        runningState.value = true
        val endState = AnimatedState(
            converter = animation.converter,
            initialValue = animation.value,
            initialVelocity = copyVelocity(animation.velocity),
            lastFrameTimeNanos = animation.lastFrameTimeNanos,
            finishedTimeNanos = Long.MIN_VALUE,
            isRunning = animation.isRunning
        )
        // This flag is set once any frame's retryAttempt returns true and is never cleared. So a
        // single such frame among many still yields endReason 1.
        var clampingNeeded = false
        runAnimationFrames(endState, retryPolicy, maxAttempts) {
            if (retryAttempt(endState, isSelf)) clampingNeeded = true
        }
        // End reason code: 1 when a frame requested clamping, 2 otherwise
        val endReason = if (clampingNeeded) 1 else 2
        animation.velocity.reset()
        animation.lastFrameTimeNanos = Long.MIN_VALUE
        runningState.value = false
        return AnimationOutcome(endState, endReason)
    } catch (e: CancellationException) {
        // This repeats the normal-end cleanup so a cancelled run does not leave runningState true.
        animation.velocity.reset()
        animation.lastFrameTimeNanos = Long.MIN_VALUE
        runningState.value = false
        throw e
    }
}
