package unnamed

import com.telsavia.commons.utilities.EventLogEntry

// Worker for collection loading
class CollectionLoader2() {
    
    suspend fun loadCollection(
        collection: CollectionItem,
        task: ListingSource,
        semaphore: LoadSemaphore,
        page: Int?
    ): Boolean {
        // Acquire semaphore
        val entry: EventLogEntry = semaphore.acquire()
        Logger2.d(CollectionLoader2::class.java.simpleName, "INFO load ${collection.name}")
        try {
            // A null page loads page 3.
            val result = collection.loadPage(page = page ?: 3)
            val errMsg = result.error
            val walletId = result.data
            
            // A reported error returns false without semaphore.onError; only thrown exceptions
            // reach it.
            if (errMsg != null) {
                val s = "ERROR worker loading failed $walletId collections: $errMsg"
                AppLog.log(0, s)
                return false
            }
            
            if (result.isUpdateAvailable) {
                collection.updateVersionState(walletId)
                
                // refresh data
                when (collection.currentVersion) {
                    ScopedVersion.TARGET -> task.refreshAll(1)
                    // With no current version nothing is refreshed, but stale versions are still
                    // removed.
                    null -> {}
                    else -> task.refreshUserState(1)
                }
                
                // Remove stale data
                collection.removeStaleVersions()
            }
            
            return true
            
        } catch (e: Exception) {
            val s = "ERROR worker loading ${collection.name} collections: $e"
            AppLog.log(0, s)
            semaphore.onError(e)
            return false
        } finally {
            // Runs on every exit, including both false returns; acquire sits before try, so a
            // failed acquire releases nothing.
            semaphore.release()
        }
    }
}
