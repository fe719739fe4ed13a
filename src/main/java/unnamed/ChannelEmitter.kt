/*
 * Sends each emitted value, tagged with this collector's fixed index, to the shared channel, then
 * calls CoroutineUtils.yieldNow.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ChannelEmitter<T>(
    private val channel: CoroutineRepository<in IndexedUpdate<T>>,
    private val index: Int
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        channel.send(IndexedUpdate(index, value))
        CoroutineUtils.yieldNow()
    }
}
