/*
 * Animates the holder toward 1 if enabled and toward 0 if not, then calls onSwitched once animate
 * returns.
 */
package unnamed

class SwitchAnimationContinuation(private val holder: AnimationStateHolder, private val enabled: Boolean, private val target: AnimationTarget, private val onSwitched: () -> Unit) {
    suspend fun run() {
        holder.animate(if (enabled) 1f else 0f, target)
        onSwitched()
    }
}
