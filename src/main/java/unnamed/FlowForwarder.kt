/*
 * Collects the owner's flow through a CollectorLauncher, which shares one fresh CollectionResult
 * for the whole collection.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowForwarder(
  private val owner: CollectorOwner,
  private val source: DownstreamCollector
) {
  suspend fun run(scope: CoroutineScope) {
    val collectionResult = CollectionResult()
    owner.flow.collect(CollectorLauncher(collectionResult, scope, owner, source))
  }
}
