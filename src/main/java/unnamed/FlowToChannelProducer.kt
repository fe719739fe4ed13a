/*
 * Keeps the observer registered only while signals from the scope channel are consumed, turning
 * each into a fresh supplier value sent to the target channel; the finally block unregisters it on
 * close, failure or cancellation.
 */
package unnamed

import java.util.concurrent.Callable
import kotlinx.coroutines.channels.Channel

class FlowToChannelProducer<OUTPUT_TYPE>(
    private val database: ObservableDatabase,
    private val sourceFlow: InvalidationObserver,
    private val scope: Channel<*>,
    private val valueSupplier: Callable<OUTPUT_TYPE>,
    private val targetChannel: Channel<OUTPUT_TYPE>
) {
    suspend fun produce() {
        database.invalidationTracker.addObserver(sourceFlow)
        try {
            // every signal on the channel triggers a new value
            for (signal in scope) {
                val value = valueSupplier.call()
                targetChannel.send(value)
            }
        } finally {
            database.invalidationTracker.removeObserver(sourceFlow)
        }
    }
}
