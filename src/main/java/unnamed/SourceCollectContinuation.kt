/*
 * Reads the source through StoreValueReader, ln7.A and db8.y, and collects the values into the
 * sink.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SourceCollectContinuation(
    val source: ClosableStore,
    val sink: StoreValueSink,
)

suspend fun SourceCollectContinuation.run(
    scope: CoroutineScope,
) {
    val values = db8.y(ln7.A(StoreValueReader(source, 11)))
    values.collect(StoreValueCollector(sink, 6))
}
