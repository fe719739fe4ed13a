/*
 * Resets the owner's animation to zero offset and marks it stopped.
 */
package unnamed

class ReactionRetryAction(private val owner: AnimatedPlacementNode) {
  suspend fun invokeSuspend() {
    owner.animatable.moveTo(Timestamp.Zero)
    owner.offset = Timestamp.Zero
    owner.isRunning = false
  }
}
