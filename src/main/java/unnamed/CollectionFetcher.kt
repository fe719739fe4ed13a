/*
 * Fetches a collection or its cover image in two sequential steps, each passed to `runner` with
 * `dispatcher` and `true`. The first step's response must yield a collection, and the second step
 * receives that collection. Any error becomes an `ErrorInfo`, with code 700 when the response
 * carries no integer.
 */
package unnamed

import com.telsavia.commons.data.TelsaviaCollection
import com.telsavia.database.AppDatabase

class CollectionFetcher(
    val collectionApi: CollectionDataSource,
    val imageStore: ExploreCollectionsRepository,
    val localStore: LoaderContext,
    val remoteSource: CollectionDao,
    val preferences: CollectionRepository2,
    val database: AppDatabase,
    val dispatcher: ConfigProvider,
    val runner: RequestRunner,
) {
    suspend fun fetchCollection(collection: TelsaviaCollection): Result2 {
        val response = runner.invoke(dispatcher, true, FetchCollectionAction(this, collection, null))
        val fetched = ServiceResult.collectionOrNull(response)
            ?: return ErrorInfo(ServiceResult.integerOrNull(response) ?: 700)
        val pageResponse = runner.invoke(dispatcher, true, FetchCollectionContinuation(this, fetched, collection, null))
        // The second step succeeds only when its response has no integer code. Its own collection
        // is ignored, and `fetched` from the first step is returned.
        if (ServiceResult.integerOrNull(pageResponse) != null) {
            return ErrorInfo(ServiceResult.integerOrNull(pageResponse) ?: 700)
        }
        return ServiceSuccess(fetched)
    }

    suspend fun fetchCollectionImage(
        collection: TelsaviaCollection,
        cover: ImageInfo2?,
        visibility: Visibility2,
        force: Boolean?,
    ): Result2 {
        // With no cover the path is the empty string; a cover file named a.jpg gives
        // /images/a.jpg.
        val path = if (cover == null) "" else "/images/".plus(cover.fileName)
        val response = runner.invoke(dispatcher, true, FetchImageContinuation(this, collection, path, visibility, force, null))
        val fetched = ServiceResult.collectionOrNull(response)
            ?: return ErrorInfo(ServiceResult.integerOrNull(response) ?: 700)
        val imageResponse = runner.invoke(dispatcher, true, CollectionSwapper(this, collection, fetched, cover, null))
        if (ServiceResult.integerOrNull(imageResponse) != null) {
            return ErrorInfo(ServiceResult.integerOrNull(imageResponse) ?: 700)
        }
        return ServiceSuccess(fetched)
    }
}
