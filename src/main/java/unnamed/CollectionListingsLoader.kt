/*
 * Loads the current user's collection listings between two expired-image cleanups, wrapping each
 * step in an eventLog onStart/onStop pair nested inside an outer pair that finally closes. The
 * session read here feeds the scope reload, whose returned pair decides which listings load.
 */
package unnamed

import com.telsavia.telsavia.loader.LoadCollectionListWorker
import androidx.work.ListenableWorker.Result
import kotlinx.coroutines.CoroutineScope
import android.util.Log
import java.util.Date

/**
 * Coroutine for loading the collection list
 */
class CollectionListingsLoader(
    private val worker: LoadCollectionListWorker,
    private val label: String
) {

    suspend fun run(scope: CoroutineScope): Result {
        worker.eventLog.onStart()
        try {
            worker.localImageCleaner.deleteExpiredImages(worker.applicationContext.filesDir)

            worker.eventLog.onStart()
            worker.viewingUser.loadSpaces(worker.accountRepository, false)
            worker.eventLog.onStop()

            worker.eventLog.onStart()
            val session = worker.viewingUser.getSession()
            worker.eventLog.onStop()

            worker.eventLog.onStart()
            // The returned pair's first item plus its second list form the input to
            // refresher.listings, and a null result yields no listings.
            val account = worker.accountRepository.reloadUserScopes(session.userId, session.refreshStatus, true)
            worker.eventLog.onStop()

            Logger.info("INFO start loading collection listings for user ${account?.first?.id} with ${account?.second?.size} spaces")

            // explore's listing and the user's updated collections in their own space and each of their other spaces
            val listings = account?.let { worker.refresher.listings(listOf(it.first) + it.second) }.orEmpty()

            Logger.info("INFO ${listings.size} collection listings for ${account?.first?.id} : ${account?.second?.map { it.name }}")
            // map loads every listing even after one returns false, so all of them are attempted
            // before the results are checked.
            val results = listings.map { listing ->
                LoadCollectionListWorker.loadCollection(listing, worker.refresher, worker.eventLog, null)
            }
            // An empty list gives true, so a null account still ends in success.
            val succeeded = results.all { it }

            worker.eventLog.onStart()
            val removedFiles = worker.localImageCleaner.deleteExpiredImages(worker.applicationContext.filesDir)
            worker.eventLog.onStop()

            Log.d(CoroutineScope::class.java.simpleName, "INFO removed ${removedFiles.size} local image files")
            Logger.info("INFO end loading collection listings $label -> ${DateFormatter.format(Date())}")
            return if (succeeded) Result.success() else Result.failure()
        } finally {
            // Closes the outer onStart even when a step throws, and the exception still
            // propagates.
            worker.eventLog.onStop()
        }
    }
}
