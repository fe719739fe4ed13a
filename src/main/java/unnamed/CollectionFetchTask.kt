/*
 * Resolves the key and url to a collection id, checks the token against it, fetches and caches the
 * collection under the url, and reports a code with the id.
 */
package unnamed

import com.telsavia.commons.data.TelsaviaCollection

class CollectionFetchTask(
    private val repo: CollectionRepository,
    private val key: String,
    private val url: String?,
    private val token: String?,
) {
    suspend fun invoke(): CollectionListing {
        val collectionIds = repo.sessionSource.collectionIdsFor(key, listOf(url))
        // Only the first resolved id counts; with none, 1300 is returned with no id.
        val id = collectionIds.firstOrNull() ?: return CollectionListing(1300, null)
        if (!repo.sessionSource.checkToken(id, token)) {
            return CollectionListing(700, id)
        }
        val col: TelsaviaCollection = repo.sessionSource.fetch(id) ?: return CollectionListing(700, id)
        repo.collectionsCache.save(url, col)
        return CollectionListing(-1, id)
    }
}
