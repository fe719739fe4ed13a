package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Collects every flow in its own job and, once each has produced a value, hands the latest values to transform
internal suspend fun FlowCollector<Any?>.parallelFetch(
    flows: Array<out Flow<Any?>>,
    arrayFactory: () -> Array<Any?>?,
    transform: suspend FlowCollector<Any?>.(Array<Any?>) -> Any?
): Unit = coroutineScope {
    val size = flows.size
    // With no flows, returns without calling transform.
    if (size == 0) return@coroutineScope // nothing to do
    // Compared by identity, so a null emission still counts as present.
    val missing = m58.b

    val array = Array<Any?>(size) { missing }
    val channel = Channel<Emission<Any?>>(size)
    val remaining = AtomicInteger(size)
    repeat(size) { i -> // one job per flow
        launch { flows[i].FlowCollectJob(i, remaining, channel) }
    }
    val seen = ByteArray(size)
    var counter = 1.toByte()
    var missingIndexes = size

    // Consume loop: each emission replaces the prev value and notifies the downstream
    while (true) {
        // The outer loop ends once the channel is closed or fails.
        var emission = channel.receiveCatching().getOrNull() ?: break
        // Drains queued emissions into one round; a repeat index still overwrites, then ends the
        // round.
        while (true) {
            val index = emission.index

            val previous = array[index]
            array[index] = emission.value
            if (previous === missing) --missingIndexes
            if (seen[index] == counter) break
            seen[index] = counter
            emission = channel.tryReceive().getOrNull() ?: break
        }

        // Transform runs only after every flow has produced at least one value.
        if (missingIndexes == 0) {
            val update = arrayFactory()
            // A null factory result hands over the live array, which later emissions overwrite.
            if (update == null) transform(array)
            else {
                array.copyInto(update)
                transform(update)
            }
        }
        ++counter
    }
}
