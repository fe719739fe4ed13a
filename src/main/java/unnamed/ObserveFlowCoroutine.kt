/*
 * Turns this source into a channel within scope and collects it into collector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun ChannelSource.CommitTransaction(scope: CoroutineScope, collector: Collector) {
    val channel = this.transform(scope)
    FlowExtensions.collectFrom(collector, channel, true)
}
