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
    val collector: SyncJob,
    val arguments: ContentToSaveArguments,
    val entry: EventLogEntry
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.run {
            val factory = ContentToSaveFactory
            val contentToSave = factory
                .create(collector, arguments)
                .copy(onFail = { id, cause -> logger.log(id, cause) })

            // The result is stored before isScraping is cleared, and listeners are notified last.
            scrapedContent.getAndUpdate { contentToSave }
            isScraping.getAndUpdate { false }

            events.notifyChanged()
        }
    }
}
