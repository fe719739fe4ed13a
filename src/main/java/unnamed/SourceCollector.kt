/*
 * Runs a SourceCollectJob in a coroutineScope, returning after its child coroutines complete.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

class SourceCollector(private val source: ItemSource) {
  suspend fun collect(collector: SourceEmitter) {
    coroutineScope { SourceCollectJob(collector, source).run(this) }
  }
}
