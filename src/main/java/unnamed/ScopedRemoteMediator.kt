package unnamed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingSource
import androidx.paging.RemoteMediator
import androidx.paging.LoadType
import com.telsavia.database.listing.ListedCollection
import com.telsavia.database.listing.ScopedVersionEntity

/**
 * Keeps the stored rows of a listing scope filled from the server, one version of the scope per
 * refresh; the screen pages the live rows of the scope from [getPagingSource].
 */
@OptIn(ExperimentalPagingApi::class)
abstract class ScopedRemoteMediator : RemoteMediator<Int, ListedCollection>() {

    /** Loads the page from [startCursor] into [scope] and stores it. */
    abstract suspend fun fetchPage(
        loadType: LoadType,
        entity: ScopedVersionEntity?,
        scope: CollectionScope,
        startCursor: IndexedCursor,
        endCursor: IndexedCursor?,
        shouldSync: Boolean,
        requestedSize: Int?,
    ): MediatorLoadResult

    abstract fun getPagingSource(): PagingSource<Int, ListedCollection>
}

/** The outcome of loading one page of a listing. */
sealed class MediatorLoadResult {
    @OptIn(ExperimentalPagingApi::class)
    fun toMediatorResult(): RemoteMediator.MediatorResult = when (this) {
        is MediatorSuccessResult -> RemoteMediator.MediatorResult.Success(endOfPaginationReached = !hasMore)
        is MediatorErrorResult -> RemoteMediator.MediatorResult.Error(error)
    }
}

/** The page was stored into the version [entity], with its [keys]; [hasMore] when pages follow. */
class MediatorSuccessResult(val entity: ScopedVersionEntity, val keys: PageKey, val hasMore: Boolean) : MediatorLoadResult()

class MediatorErrorResult(val error: Throwable) : MediatorLoadResult()
