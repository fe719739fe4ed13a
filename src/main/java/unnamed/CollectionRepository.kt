package unnamed

import com.telsavia.network.rest.api.ImmersiveReaderContentService
import com.telsavia.network.rest.api.ImmersiveReaderTokenService
import com.telsavia.database.AppDatabase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The app's repository of collections and their items: the remote services (through the safe
 * caller, on the dispatcher) and the local store (the database and its DAOs).
 * ServiceProvider.createCollectionRepository builds it.
 */
class CollectionRepository(
    val pageSize: Int,
    val pageLimit: Int,
    val viewingUser: ScopeStateHolder,
    val safeCaller: SafeCaller,
    val database: AppDatabase,
    val collectionsDao: CollectionsDao,
    val itemsDao: ItemsDao,
    val immersiveContentService: ImmersiveReaderContentService,
    val immersiveTokenService: ImmersiveReaderTokenService,
    val dispatcher: CoroutineDispatcher,
) {
    /** Counts [delta] more items in the stored collection, after an item was saved into it. */
    suspend fun sync(delta: Int, collectionId: String) = collectionsDao.updateItemCount(delta, collectionId)
}
