/*
 * Sends each value of flows[index] into the shared channel paired with index, letting one receiver
 * merge all flows and tell them apart.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

class FlowCollectJob(
        val flows: Array<out Flow<Any>>,
        val index: Int,
        val remaining: AtomicInteger,
        val channel: Channel<Pair<Any, Int>>,
) {
    suspend fun run() {
        try {
            flows[index].collect { value ->
                channel.send(value to index)
            }
        } finally {
            // Runs on failure or cancellation too, so the last job to finish closes the channel.
            if (remaining.decrementAndGet() == 0) {
                channel.close(null)
            }
        }
    }
}
