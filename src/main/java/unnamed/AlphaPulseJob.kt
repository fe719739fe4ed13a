/*
 * Animates the value to full alpha when expanded, otherwise to 0.8, using the given motion spec.
 */
package unnamed

class AlphaPulseJob(
    private val animator: AnimatedValue,
    private val expanded: Boolean,
    private val target: MotionSpec
) {
    suspend fun run() {
        val targetAlpha = if (expanded) 1f else 0.8f
        animator.animateTo(targetValue = targetAlpha, animationSpec = target)
    }
}
