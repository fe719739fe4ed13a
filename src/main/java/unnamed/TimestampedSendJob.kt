package unnamed

/**
 * Calls [sender] with [target] and the value carried by [payload].
 */
class TimestampedSendJob(
    val sender: suspend (Any?, IntPair) -> Unit,
    val target: Any?,
    val payload: ListChangeScope,
) {
    suspend operator fun invoke() {
        // The timestamp is read once and wrapped in IntPair before sending.
        val timestamp = payload.timestamp
        sender(target, IntPair(timestamp))
    }
}
