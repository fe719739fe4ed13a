package unnamed

import com.telsavia.telsavia.ui.component.screen.MoveCollectionViewModel
import kotlinx.coroutines.flow.update

/**
 * Moves the pending collection into [target] and puts the move state back to idle afterwards.
 */
class MoveCollectionJob(
    val viewModel: MoveCollectionViewModel,
    val target: SpaceTarget,
) {
    suspend operator fun invoke() {
        try {
            val pending = viewModel.pendingMove.get()
            val result = viewModel.repository.syncCollection(
                collectionId = pending.id,
                targetCollectionId = target.id
            )

            // A null result, a false result and an error all count as failure here.
            if (result.valueOrNull() == true) {
                val cache = viewModel.eventCache
                val collectionId = target.id
                // Appends a cache entry for the target with a fresh id from nextId; the list is
                // copied so the flow receives a new value.
                cache.entries.update { entries ->
                    val list = entries.toMutableList()
                    list.add(EventCacheEntry(cache.nextId.getAndIncrement(), collectionId))
                    list.toList()
                }
                // The home lists its collections again (as a delete or leave has it), and the move screen closes
                // (navigateBack with its defaults, as in the first commit's EducatorCreateEffect).
                viewModel.navigator.events?.post(RefreshEvent(RefreshType.HOME_COLLECTIONS))
                viewModel.navigator.navigateBack()
            } else {
                AppUtils.reportError(viewModel.errorHandler, result.errorOrNull(), "on move")
                viewModel.moveResult.update { MoveStatus.ERROR }
            }
        } finally {
            // Runs on success, failure and thrown exceptions alike, so the move state never stays
            // stuck out of IDLE.
            viewModel.moveState.update { LoadState.IDLE }
        }
    }
}
