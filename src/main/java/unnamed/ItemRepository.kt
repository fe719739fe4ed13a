package unnamed

import com.telsavia.database.AppDatabase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The items' repository the component hands the item reorder screen (ServiceProvider.provideItemRepository):
 * the classroom content source, the collection columns' GraphQL queries, the stored items.
 * ReorderItemsViewModel is its only caller.
 */
class ItemRepository(
    val classroomContentSource: SafeClassroomContentSource,
    val graphQueries: ColumnsApi,
    val itemsDao: ItemsDao,
    val dispatcher: CoroutineDispatcher,
    val database: AppDatabase,
    val safeCaller: SafeCaller,
) {
    /** Moves [itemId] to just after [afterId] (to the front without one) among the items of [collectionId]. */
    suspend fun reorderItems(itemId: String, afterId: String?, collectionId: String): ServiceResult =
        safeCaller.safeApiCallOnScope(dispatcher) { graphQueries.reorderItem(itemId, afterId) }
}
