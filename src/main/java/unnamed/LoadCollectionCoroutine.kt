package unnamed

import com.telsavia.commons.data.TelsaviaCollection
import com.telsavia.telsavia.ui.component.screen.EditCollectionViewModel
import kotlinx.coroutines.flow.update

suspend fun loadCollectionCoroutine(
    viewModel: EditCollectionViewModel,
    collectionId: String,
    forceReload: Boolean,
) {
    // The finally block clears isLoading even when loading throws or is cancelled.
    try {
        val cacheImageHandler: CacheImageHandler = viewModel.cacheImageHandler
        val cachedCollection = cacheImageHandler.getCachedCollection(collectionId) as TelsaviaCollection?
        if (forceReload || cachedCollection == null) {
            val result = cacheImageHandler.fetchCollection(collectionId) as RequestResult
            val collection = RequestResults.valueOrNull(result) as TelsaviaCollection?

            if (collection == null) {
                // A failed fetch is reported, not thrown, so loadedCollectionId is still updated.
                viewModel.errorReporter.report(RequestResults.errorOrNull(result), "reading collection")
            } else {
                // Applied before saving, so if saving throws the collection stays shown but no
                // event is logged.
                viewModel.applyCollection(collection)

                val localStore: CollectionLocalStore = viewModel.localStore
                val dao: CollectionDao = localStore.dao as CollectionDao
                val id: String = collection.id
                val title: String = collection.title
                val description: String = collection.description
                val privacy = collection.privacy
                val formattedTags: FormattedTag = collection.formattedTags
                val itemCount: Int = collection.itemCount

                CollectionCoroutines.saveCollection(dao, id, title, description, privacy, formattedTags, itemCount)
                // The event uses the requested collectionId, not collection.id.
                val event = AnalyticsEvent(type = AnalyticsEventType.READ_COLLECTION_DETAILS, id = collectionId)
                viewModel.eventLogger.logEvent(event)
            }
        } else {
            viewModel.applyCollection(cachedCollection)
        }
        viewModel.loadedCollectionId.update { collectionId }
    } finally {
        viewModel.isLoading.update { false }
    }
}
