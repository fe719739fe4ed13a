/*
 * Forwards the collection's new title, visibility and optional public flag to the DAO and returns
 * its result.
 */
package unnamed

import com.telsavia.commons.data.TelsaviaCollection

private suspend fun UpdateCollectionCoroutine(
    repository: CollectionFetcher,
    collection: TelsaviaCollection,
    title: String,
    scope: CollectionVisibility,
    public: Boolean?
): Any? = repository.collectionDao.updateCollection(
    collection,
    title,
    scope,
    public
)
