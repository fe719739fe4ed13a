/*
 * Turns a pending JobKey in the target state into a press interaction chosen by isLike, hands it
 * to the optional callback, then clears the state.
 */
package unnamed

class StateUpdater(
  private val target: ActionState,
  private val isLike: Boolean,
  private val callback: ItemInfoCache?
) {
  suspend fun update() {
    val mutableState = target
    val value = mutableState.value as JobKey?
    if (value != null) {
      val interaction = if (isLike) {
        PressHandlerHolder(value)
      } else {
        PressInteractionHolder(value)
      }
      if (callback != null) {
        callback.handle(interaction)
      }
      mutableState.value = null
    }
  }
}
