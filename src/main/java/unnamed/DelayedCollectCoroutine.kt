/*
 * Wraps a source and an optional state for two press actions: passing a press to an enabled node,
 * or launching a timed wait in a scheduler's scope.
 */
package unnamed

class DelayedCollectCoroutine(
    private val kind: Int,
    private val source: Any,
    private val target: ActionState? = null,
) {
    private var delayMillis: Long = 0

    // Used when kind is 0 or 1
    suspend fun emitDelayed(scope: PressScope, position: Long) {
        val node = source as ClickableNodeBase
        // A press on a disabled node is dropped without effect.
        if (node.enabled) {
            node.handlePress(scope, position)
        }
    }

    // Used when kind is 2
    fun scheduleWait(delay: Long) {
        delayMillis = delay
        // Needs target to be set, with a Scheduler as its value.
        CoroutineUtils.launch(
            (target!!.value as Scheduler).scope(),
            null, 0,
            WaitForStateValue(source as StateTarget, delayMillis, null),
            3
        )
    }
}
