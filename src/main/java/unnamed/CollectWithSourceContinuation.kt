/*
 * Collects this flow through a FlowCollectorAdapter holding the source and 3.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

suspend inline fun <T> Flow<T?>.collectWithSource(source: Source) {
    collect(FlowCollectorAdapter(source, 3))
}
