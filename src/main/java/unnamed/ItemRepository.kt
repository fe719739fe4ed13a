package unnamed

import com.telsavia.database.AppDatabase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The items' repository the component hands the item reorder screen (ServiceProvider.provideItemRepository):
 * the classroom content source, the collection columns' GraphQL queries, the stored items.
 * ReorderItemsViewModel (still out) is its only caller; its members come with it.
 */
class ItemRepository(
    val classroomContentSource: SafeClassroomContentSource,
    val graphQueries: RemoteApi2,
    val itemsDao: ItemsDao,
    val dispatcher: CoroutineDispatcher,
    val database: AppDatabase,
    val safeCaller: SafeCaller,
)
