package unnamed

import com.telsavia.telsavia.ui.component.screen.reorder.ReorderSectionsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ReorderSectionsCoroutine(
    val model: ReorderSectionsViewModel,
    val fromSection: SectionModel,
    val toSection: SectionModel?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val repository = model.sectionRepository
            val res = repository.safeCaller.call(
                DispatcherHolder.dispatcher,
                true,
                MoveSectionAction(repository, fromSection.id, toSection?.id, null)
            )

            // Only an explicit true counts as moved; false, null or an error is reported as a
            // failure.
            if (res.getOrNull() == true) {
                model.eventSink.send(
                    SectionMoved(
                        type = AnalyticsEventType.MOVE_SECTION,
                        section = fromSection,
                        column = toSection?.id
                    )
                )
            } else {
                // The error may be null when the call returned false.
                model.errorHandler.onFailure(res.errorOrNull(), "reorder of ${fromSection.title} to below ${toSection?.title}")
            }
        } finally {
            // Resets to IDLE even when the call throws or the coroutine is cancelled.
            model.loadState.update { LoadState.IDLE }
        }
    }
}
