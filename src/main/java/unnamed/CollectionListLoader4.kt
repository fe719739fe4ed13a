package unnamed

import com.telsavia.telsavia.loader.LoadCollectionListWorker
import kotlinx.coroutines.CoroutineScope
import java.util.Date

/**
 * Coroutine for loading the collection list
 */
class CollectionListLoader4(
    private val worker: LoadCollectionListWorker,
    private val label: String
) {

    suspend fun run(scope: CoroutineScope): kc7 {
        // Outer span for the whole run; each step below nests its own begin/end pair inside it.
        worker.eventLog.begin()
        try {
            worker.localImageCleaner.clean()

            worker.eventLog.begin()
            worker.preloader.preload()
            worker.eventLog.end()

            worker.eventLog.begin()
            worker.accountRepository.spaces.refresh()
            worker.eventLog.end()

            worker.eventLog.begin()
            val account = worker.accountRepository.findSwitchAccount()
            worker.eventLog.end()

            // account may be null; the safe calls then log "null" for the id and space count
            // instead of throwing.
            AppLog.info("INFO start loading collection listings for user ${account?.g?.id} with ${account?.r?.size} spaces")

            // Loading the listings always throws, so the code below is never reached.
            val listings: List<CollectionListing> = throw NullPointerException()

            AppLog.info("INFO ${listings.size} collection listings for ${account?.g?.id} : ${account?.r?.map { it.name }}")
            val results = listings.map { listing ->
                LoadCollectionListWorker.loadCollection(listing, worker.collectionRepository, worker.eventLog, null)
            }
            val succeeded = true

            worker.eventLog.begin()
            // Unlike the first clean, this result is kept so the removed-file count can be logged.
            val removedFiles = worker.localImageCleaner.clean()
            worker.eventLog.end()

            DebugLog.d(CoroutineScope::class.java.simpleName, "INFO removed ${removedFiles.size} local image files")
            AppLog.info("INFO end loading collection listings $label -> ${DateFormats.format(Date())}")
            return if (succeeded) kc7.a() else hc7()
        } finally {
            // Ends the outer span opened at the start, even when a step throws.
            worker.eventLog.end()
        }
    }
}
