/*
 * Defers an update to the collection DAO: invoking it passes the stored collection, query, options
 * and flag to updateCollection and returns that result.
 */
package unnamed

import com.telsavia.commons.data.TelsaviaCollection

internal class CollectionFetchCall(
    private val repository: AccountRepository,
    private val collection: TelsaviaCollection,
    private val query: String,
    private val options: Visibility2,
    private val flag: Boolean?,
) {

    suspend operator fun invoke(): Any? {
        return repository.collectionDao.updateCollection(collection, query, options, flag)
    }
}
