/*
 * Subscribes an ItemInfoCallback that wraps the handler to the repository's updates.
 */
package unnamed

class SubscribeJob(
    private val repository: ItemInfoCache,
    private val handler: ItemInfoHandler
) {
    suspend fun run() {
        repository.updates.subscribe(ItemInfoCallback(handler, 4))
    }
}
