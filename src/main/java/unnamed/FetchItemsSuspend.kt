/*
 * Passes the fetch for one collection straight to the repository's sync client.
 */
package unnamed

suspend fun CollectionRepository.fetchItemsSuspend(
    collectionId: String,
    items: List<*>
): ItemsPage {
    return syncClient.fetch(collectionId, items)
}
