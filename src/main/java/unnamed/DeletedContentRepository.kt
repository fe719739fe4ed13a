package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The deletions' repository the component hands the collection screens (createDeletedContentRepository):
 * sharing and deletion calls through the safe graph source, the deleted ids in [deletedCache].
 * Its callers (the collection list, student home and contributors models) call no member of it yet.
 */
class DeletedContentRepository(
    val graphSource: SuspendingDelegate,
    val viewingUser: ScopeStateHolder,
    val dispatcher: CoroutineDispatcher,
    val deletedCache: DeletedCache,
    val safeCaller: SafeCaller,
)
