/*
 * Coroutine body that moves a section relative to an optional target section through the
 * repository's API wrapper on the IO dispatcher. On success it posts a MOVE_SECTION refresh event;
 * otherwise it logs the error code.
 */
package unnamed

import com.telsavia.telsavia.ui.component.screen.reorder.ReorderSectionsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update

class ReorderSectionsCoroutine(
    val model: ReorderSectionsViewModel,
    val fromSection: SectionModel,
    val toSection: SectionModel?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val repository = model.sectionRepository
            val res = repository.safeCaller.safeApiCallOnScope(
                Dispatchers.IO,
                true,
                MoveSectionAction(repository, fromSection.id, toSection?.id, null)
            )

            // Only an explicit true counts as success; null or false falls through to the error
            // log.
            if (res.valueOrNull() == true) {
                model.refresher.post(
                    RefreshEvent(
                        RefreshType.MOVE_SECTION, null, fromSection.profileId, null, null,
                        fromSection, toSection?.id, null, null, null, null, null, null, null, 0
                    )
                )
            } else {
                model.error.logMessage(res.errorCode(), "reorder of ${fromSection.name} to below ${toSection?.name}", null)
            }
        } finally {
            // Runs in finally, so the load state returns to IDLE after success, failure, an
            // exception or cancellation.
            model.loadState.update { LoadState.IDLE }
        }
    }
}
