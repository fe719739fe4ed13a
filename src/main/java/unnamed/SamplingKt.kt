/*
 * Pointer-gesture helpers that wait for movement past a touch slop, or for a timeout. The slop
 * tracker reads events until accumulated movement crosses the slop and its callback consumes the
 * change. If the tracked pointer lifts, it switches to another pressed pointer.
 */
package unnamed

/**
 * Multiplier applied to the touch slop when the pointer type is 2.
 */
const val samplingFactor: Float = 0.125f / 18

/**
 * Returns null when runWithTimeout finishes normally. On PointerTimeoutException it returns the
 * change that TimeoutWatcher recorded in lastChange, or initialChange if none was recorded.
 */
suspend fun Event.awaitChangeWithTimeout(initialChange: ListChangeScope): ListChangeScope? {
    val lastChange = ValueRef()
    val currentChange = ValueRef()
    currentChange.value = initialChange
    val handler = this as PointerHandler
    val timeout = requireOwner(handler).settings.timeoutMillis()
    try {
        runWithTimeout(timeout, TimeoutWatcher(handler, currentChange, lastChange, null))
        return null
    } catch (e: PointerTimeoutException) {
        // Timed out: fall back to the last recorded change, or the initial one
    }
    return lastChange.value as ListChangeScope? ?: initialChange
}

suspend fun PointerEventScope.awaitSlopOrCancellation(
    pointerId: Long,
    pointerType: Int,
    onSlopReached: (ListChangeScope, Vector2) -> Unit
): ListChangeScope? {
    // Nothing to track once the pointer is no longer down
    if (isPointerUp(session.currentEvent, pointerId)) return null

    var totalOffset = Vector2.ZERO
    var touchSlop = configuration().touchSlop()
    // Pointers of type 2 use a scaled-down slop
    if (pointerType == 2) {
        // The loop compares distance against this reduced threshold.
        touchSlop *= samplingFactor
    }
    var pointer = pointerId

    while (true) {
        val event = awaitEvent()
        // If no change in the event matches the tracked id, tracking ends with null.
        val change = event.changes.firstOrNull { PointerKey.matches(it.id, pointer) } ?: return null
        if (change.isConsumed()) return null

        if (isReleased(change)) {
            // Continue tracking with another pointer that is still pressed
            val otherDown = event.changes.firstOrNull { it.pressed } ?: return null
            pointer = otherDown.id
        } else {
            totalOffset = Vector2.plus(totalOffset, positionDelta(change))
            val distance = Vector2.distance(totalOffset)
            var slopReached = false
            if (distance >= touchSlop) {
                // The excess beyond the slop is totalOffset minus a vector of length touchSlop,
                // derived from totalOffset and distance.
                val overSlop = Vector2.minus(
                    totalOffset,
                    Vector2.scale(touchSlop, Vector2.divide(distance, totalOffset))
                )
                onSlopReached(change, Vector2(overSlop))
                if (change.isConsumed()) {
                    slopReached = true
                } else {
                    // If the callback did not consume the change, the slop must be crossed again
                    // starting from zero.
                    totalOffset = Vector2.ZERO
                }
            }
            if (slopReached) return change

            // Waits for the Final pass. A change consumed by then cancels tracking.
            awaitEvent(EventPass.Final)
            if (change.isConsumed()) return null
        }
    }
}

/**
 * True when no change matches the id, or when the matching change is not pressed.
 */
fun isPointerUp(event: Item2, pointerId: Long): Boolean {
    val item = event.changes.firstOrNull { PointerKey.matches(it.id, pointerId) }
    return !(item != null && item.pressed)
}
