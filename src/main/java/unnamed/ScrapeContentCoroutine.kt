package unnamed

import com.telsavia.commons.utilities.EventLogEntry
import com.telsavia.telsavia.data.ContentToSaveArguments
import com.telsavia.telsavia.ui.component.screen.ScrapeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.getAndUpdate

/**
 * An invokable object wrapper that will build the content to save from the provided content to save args.
 */
class ScrapeContentCoroutine(
    val model: ScrapeViewModel,
    val collector: Avatar,
    val arguments: ContentToSaveArguments,
    val entry: EventLogEntry
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.run {
            val contentToSave = ContentToSaveFactory.createUserContent(collector, arguments)

            // The result is stored before the loading flag is cleared.
            resultState.getAndUpdate { contentToSave }
            loadingState.getAndUpdate { false }
        }
    }
}
