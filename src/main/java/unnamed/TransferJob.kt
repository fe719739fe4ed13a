/*
 * Copies one byte read channel into two write channels, reading chunks of up to 4096 bytes until
 * upstream is closed for reading or both sinks are closed for writing. A write failure cancels
 * upstream and closes both sinks with the cause. A cause upstream closed with is rethrown, caught,
 * and passed to both sinks. The finally block closes both sinks on every exit path.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private class TransferJob(
    private val upstream: ByteReadChannel,
    private val sinkOne: ByteWriteChannel,
    private val sinkTwo: ByteWriteChannel,
) {
    suspend operator fun CoroutineScope.invoke() {
        try {
            // The loop continues while at least one sink is still open for writing.
            while (!upstream.isClosedForRead &&
                (!sinkOne.isClosedForWrite || !sinkTwo.isClosedForWrite)
            ) {
                upstream.readRemaining(4096L).use { segment ->
                    try {
                        // Each sink gets its own copy of the segment, while `use` releases the
                        // original after both writes.
                        sinkOne.writePacket(segment.copy())
                        sinkTwo.writePacket(segment.copy())
                    } catch (cause: Throwable) {
                        upstream.cancel(cause)
                        sinkOne.close(cause)
                        sinkTwo.close(cause)
                    }
                }
            }
            // An upstream closed with a cause rethrows that cause.
            upstream.closedCause?.let { throw it }
        } catch (cause: Throwable) {
            sinkOne.close(cause)
            sinkTwo.close(cause)
        } finally {
            sinkOne.close()
            sinkTwo.close()
        }
    }
}
