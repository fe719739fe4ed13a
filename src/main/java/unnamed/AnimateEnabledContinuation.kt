/*
 * Passes 1f when enabled and 0.8f when not, together with the given spec, to the animator's a
 * method.
 */
package unnamed

suspend fun runAnimateEnabled(
    continuation: AnimateEnabledContinuation,
) {
    continuation.animator.a(
        if (continuation.enabled) 1f else 0.8f,
        continuation.animationSpec,
    )
}

class AnimateEnabledContinuation(
    val animator: vq,
    val enabled: Boolean,
    val animationSpec: st,
)
