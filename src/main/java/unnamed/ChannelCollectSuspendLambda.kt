/*
 * Copies every byte from an input channel into the producer scope's channel with no length limit.
 * A failed copy cancels the collector with its cause, and the collector is completed however the
 * copy ends.
 */
package unnamed

import java.util.concurrent.CancellationException

final class ChannelCollectSuspendLambda(private val channel: InputByteChannel, private val collector: ResponseHolder) {

    suspend fun invokeSuspend(producerScope: CompressionScope) {
        try {
            ChannelTransfers.copyBytes(channel, producerScope.channel, Long.MAX_VALUE)
        } catch (closed: CancellationException) {
            // A cancellation is handed on to the collector as it is, then rethrown so the
            // enclosing coroutine still sees it.
            JobCancellation.cancel(collector, closed)
            throw closed
        } catch (t: Throwable) {
            // Any other failure is wrapped in a cancellation that carries the original as its
            // cause.
            JobCancellation.cancel(collector, CancellationFactory.create("Receive failed", t))
            throw t
        } finally {
            JobCompletion.complete(collector)
        }
    }
}
