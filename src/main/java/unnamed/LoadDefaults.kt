package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/** How long a widget's refresher waits for its listing's first rows before it tries again. */
object LoadDefaults {
    const val waitPolicy = 10_000L
}

/** Waits, up to [waitPolicy] ms, until the active version of the repository's listing holds [count] collections. */
suspend fun awaitItems(repository: CollectionListingRepository, count: Int, live: Boolean, waitPolicy: Long) {
    withTimeoutOrNull(waitPolicy) {
        while (repository.getActiveVersion() == null || repository.queryCollections(count).size < count) delay(500)
    }
}
