package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The repository the component hands the collection screens (createDeletedContentRepository): the
 * collection sharing of InviteRepository (its invite code, inviting, removing, leaving) under the DI's name.
 */
class DeletedContentRepository(
    graphSource: SuspendingDelegate,
    viewingUser: ScopeStateHolder,
    dispatcher: CoroutineDispatcher,
    deletedCache: DeletedCache,
    safeCaller: SafeCaller,
) : InviteRepository(graphSource, viewingUser, dispatcher, deletedCache, safeCaller)
